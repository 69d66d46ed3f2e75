/*
 * Holds the card repository and the state stream for the card-information screen.
 */
package com.brinelio.burulas.ui.cardinformation;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

public final class CardInformationViewModel extends ViewModel {
    public final CardRepository repository;
    /**
     * The flow has no replay and no extra buffer, with SUSPEND on overflow. emit waits until every
     * current subscriber has taken the value, and a value emitted while nobody collects is lost,
     * so collection must already be running.
     */
    public final MutableSharedFlow<CardInformationState> state;

    public CardInformationViewModel(CardsRepositoryImpl cardsRepositoryImpl) {
        this.repository = cardsRepositoryImpl;

        // the first result is not kept
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

}
