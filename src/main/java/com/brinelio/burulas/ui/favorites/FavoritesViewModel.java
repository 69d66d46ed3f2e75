package com.brinelio.burulas.ui.favorites;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.favorites.api.FavoritesService;
import app.favorites.api.FavoriteRepository;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds the favorites repository and three state holders; two share argument 7 and one uses 6.
 */
public final class FavoritesViewModel extends ViewModel {
    public final FavoritesService repository;

    public final MutableSharedFlow favoritesState = i0_2.f(6);

    public final MutableSharedFlow loadingState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final MutableSharedFlow resultState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * Takes the concrete repository and stores it as the service type.
     */
    public FavoritesViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }
}
