/*
 * Holds the service a favorites screen uses, plus three shared flows through which results are
 * pushed to collectors. Nothing in this class emits to or collects from them, so callers drive all
 * three.
 */
package com.brinelio.burulas.ui.favorites;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.favorites.api.FavoritesService;
import app.favorites.api.FavoriteRepository;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.favorites.removal.ViewState;

import com.brinelio.burulas.data.network.model.favorites.route.GetRouteFavoritesResponse;
import com.brinelio.burulas.data.network.model.favorites.station.GetStationFavoritesResponse;

/**
 * Holds the favorites repository and three state holders: the favorite routes, the favorite
 * stations and the view states.
 */
public final class FavoritesViewModel extends ViewModel {
    public final FavoritesService repository;

    /**
     * Replay 0 and extra buffer 0 with SUSPEND has three effects. emit waits until every current
     * collector takes the value. A collector that subscribes later sees no earlier values. An emit
     * with no collectors drops the value.
     */
    public final MutableSharedFlow<GetRouteFavoritesResponse> favoritesState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final MutableSharedFlow<GetStationFavoritesResponse> loadingState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final MutableSharedFlow<ViewState> resultState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * The FavoriteRepository argument is stored in a field typed FavoritesService.
     */
    public FavoritesViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }
}
