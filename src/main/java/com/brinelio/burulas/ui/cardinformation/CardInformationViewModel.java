package com.brinelio.burulas.ui.cardinformation;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

/**
 * Holds the card repository and the state flow that the card information screen observes.
 */
public final class CardInformationViewModel extends ViewModel {
    public final CardRepository repository;
    public final MutableSharedFlow state;

    public CardInformationViewModel(CardsRepositoryImpl cardsRepositoryImpl) {
        this.repository = cardsRepositoryImpl;

        // the first result is not kept
        i0_2.f(7);
        this.state = i0_2.f(7);
    }

}
