package com.brinelio.burulas.ui.addcard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.flow.EventChannel;

import cards.CardRepository;
import cards.CardsRepositoryImpl;

/**
 * Takes the concrete CardsRepositoryImpl but exposes it only as a CardRepository.
 */
public final class AddCardViewModel extends ViewModel {
    public final CardRepository repository;

    public final EventChannel uiState;

    public AddCardViewModel(final CardsRepositoryImpl repository) {
        this.repository = repository;
        i0_2.f(7);
        uiState = i0_2.f(7);
    }
}
