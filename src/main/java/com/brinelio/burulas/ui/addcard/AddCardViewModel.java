/*
 * Holds the card repository and the uiState flow that the add-card screen observes for
 * AddCardState values.
 */
package com.brinelio.burulas.ui.addcard;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

public final class AddCardViewModel extends ViewModel {
    public final CardRepository repository;

    public final MutableSharedFlow<AddCardState> uiState;

    public AddCardViewModel(final CardsRepositoryImpl repository) {
        this.repository = repository;
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // With no replay and no extra buffer, emit suspends until every current subscriber
        // receives the value, and a value emitted with no subscriber is dropped.
        uiState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
