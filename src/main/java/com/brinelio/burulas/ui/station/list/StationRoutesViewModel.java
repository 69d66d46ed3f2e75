package com.brinelio.burulas.ui.station.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.favorites.api.FavoritesService;
import app.favorites.api.FavoritesServiceImpl;
import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;

import app.util.Extensions;

import pe.f_2;
import pe.j_2;

public final class StationRoutesViewModel extends ViewModel {

    public final StationApi repository;
    public final FavoritesService session;
    public final f_2 routesState;
    /**
     * Starts as null, meaning no route selected.
     */
    public final j_2 selectedRoute;

    public StationRoutesViewModel(StationRepositoryImpl repository, FavoritesServiceImpl session) {
        this.repository = repository;
        this.session = session;
        this.routesState = i0_2.f(7);
        this.selectedRoute = Extensions.stateFlowOf(null);
    }

}
