package com.brinelio.burulas.ui.cards;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.support.CoroutineScopeProvider;

import app.virtualcard.VirtualCardRepository;
import app.virtualcard.VirtualCardRepositoryImpl;

import events.EventChannel;
import events.EventFlow;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

/**
 * Holds the card and virtual-card repositories, the session scope provider and four event
 * channels, all fixed at construction and exposed as public final fields.
 */
public final class CardsViewModel extends ViewModel {
    public final VirtualCardRepository cardStore;
    public final CardRepository repository;
    public final CoroutineScopeProvider userSession;
    public final EventChannel _loadingFlow;
    public final EventChannel _errorFlow;
    public final EventChannel _breakFlow;
    public final EventChannel _eventIntFlow;

    public CardsViewModel(CardsRepositoryImpl repository, VirtualCardRepositoryImpl cardStore, CoroutineScopeProvider userSession) {
        this.repository = repository;
        this.cardStore = cardStore;
        this.userSession = userSession;
        // The four channels are created identically with the same argument, so they differ only in
        // the role given by their field names.
        this._loadingFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._errorFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._breakFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._eventIntFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        new EventFlow<>(this._eventIntFlow);
    }
}
