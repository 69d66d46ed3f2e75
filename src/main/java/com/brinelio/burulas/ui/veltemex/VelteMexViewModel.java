/*
 * Holds the virtual-card repository and two shared flows, one of strings and one of VelteMexState
 * values, for the offline QR screen to collect.
 */
package com.brinelio.burulas.ui.veltemex;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.virtualcard.VirtualCardRepository;
import app.virtualcard.VirtualCardRepositoryImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VelteMexViewModel extends ViewModel {

	
	public final VirtualCardRepository repository;
	public final MutableSharedFlow<String> refreshEvents;
	public final MutableSharedFlow<VelteMexState> countEvents;
	
	public VelteMexViewModel(VirtualCardRepositoryImpl repository) {
		this.repository = repository;
		// Replay one plus one extra slot with drop-oldest means an emit never suspends. Beyond two
		// pending values the oldest is discarded, and a new collector receives the latest value.
		refreshEvents = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
		countEvents = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
	}
	
}
