package com.brinelio.burulas.ui.veltemex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.virtualcard.VirtualCardRepository;
import app.virtualcard.VirtualCardRepositoryImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VelteMexViewModel extends ViewModel {

	
	public final VirtualCardRepository repository;
	public final MutableSharedFlow refreshEvents;
	public final MutableSharedFlow countEvents;
	
	public VelteMexViewModel(VirtualCardRepositoryImpl repository) {
		this.repository = repository;
		// Both event streams are built with the same arguments, so refresh and count events keep
		// identical buffering and overflow behaviour.
		refreshEvents = i0_2.e(1, 1, 2);
		countEvents = i0_2.e(1, 1, 2);
	}
	
}
