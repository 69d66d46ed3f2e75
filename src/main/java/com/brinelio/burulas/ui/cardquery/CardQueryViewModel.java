/*
 * Holds the card repository and the state stream for the card-query screen.
 */
package com.brinelio.burulas.ui.cardquery;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

public final class CardQueryViewModel extends ViewModel {
    public final CardRepository repository;
    public final MutableSharedFlow<CardQueryState> state;

    public CardQueryViewModel(CardsRepositoryImpl cardsRepositoryImpl) {
        this.repository = cardsRepositoryImpl;

        // Replay of 1 means a new collector, such as a recreated activity, first receives the
        // latest state. With no extra buffer and SUSPEND, emit waits once that single slot holds a
        // value some subscriber has not yet taken.
        this.state = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

}
