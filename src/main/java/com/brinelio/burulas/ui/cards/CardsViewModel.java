/*
 * Holds the card and virtual-card repositories with a coroutine scope provider, and sets up four
 * shared flows. Two carry card-list responses and replay their latest value; one carries UI state
 * and one a virtual-card QR model, and neither of those has replay or buffer. The constructor only
 * stores its arguments and builds the flows, so callers do any emitting or collecting through the
 * public fields.
 */
package com.brinelio.burulas.ui.cards;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.support.CoroutineScopeProvider;

import app.virtualcard.VirtualCardRepository;
import app.virtualcard.VirtualCardRepositoryImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.cards.flow.UiState;
import app.tallalia.VirtualCardQrUiModel;
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

public final class CardsViewModel extends ViewModel {
    public final VirtualCardRepository cardStore;
    public final CardRepository repository;
    public final CoroutineScopeProvider userSession;
    public final MutableSharedFlow<UserCardListResponse> loadingState;
    public final MutableSharedFlow<UserCardListResponse> errorState;
    public final MutableSharedFlow<UiState> transactionsState;
    public final MutableSharedFlow<VirtualCardQrUiModel> eventsFlow;

    /**
     * The concrete repository implementations are kept behind their interface types.
     */
    public CardsViewModel(CardsRepositoryImpl repository, VirtualCardRepositoryImpl cardStore, CoroutineScopeProvider userSession) {
        this.repository = repository;
        this.cardStore = cardStore;
        this.userSession = userSession;
        // The two card lists keep their latest value: the fetch starts with the view, before the
        // list's collector subscribes on start, and a list sent in between would be lost.
        this.loadingState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.errorState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // With no replay and no buffer, an emit suspends until every current subscriber takes the
        // value, and a value sent while nothing collects is dropped.
        this.transactionsState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        FlowKt.asSharedFlow(this.eventsFlow);
    }
}
