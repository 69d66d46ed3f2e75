package com.brinelio.burulas.ui.cards;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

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
        this._loadingFlow = i0_2.f(7);
        this._errorFlow = i0_2.f(7);
        this._breakFlow = i0_2.f(7);
        this._eventIntFlow = i0_2.f(7);
        new EventFlow<>(this._eventIntFlow);
    }
}
