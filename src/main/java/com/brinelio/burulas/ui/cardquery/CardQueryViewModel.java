package com.brinelio.burulas.ui.cardquery;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

/**
 * Holds the card repository and the state flow that the query screen collects.
 */
public final class CardQueryViewModel extends ViewModel {
    public final CardRepository repository;
    public final MutableSharedFlow state;

    public CardQueryViewModel(CardsRepositoryImpl cardsRepositoryImpl) {
        this.repository = cardsRepositoryImpl;

        this.state = i0_2.f(7);
    }

}
