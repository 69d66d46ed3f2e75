package com.brinelio.burulas.ui.station.list;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.favorites.api.FavoritesService;
import app.favorites.api.FavoritesServiceImpl;
import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;

import app.util.Extensions;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StationRoutesViewModel extends ViewModel {

    public final StationApi repository;
    public final FavoritesService session;
    public final MutableSharedFlow routesState;
    /**
     * Starts as null, meaning no route selected.
     */
    public final MutableStateFlow selectedRoute;

    public StationRoutesViewModel(StationRepositoryImpl repository, FavoritesServiceImpl session) {
        this.repository = repository;
        this.session = session;
        this.routesState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.selectedRoute = Extensions.stateFlowOf(null);
    }

}
