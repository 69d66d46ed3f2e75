/*
 * Holds the station repository and favourites service for the station routes screen and exposes
 * two flows: a stream of route lists and a favourite-result state that starts at null.
 */
package com.brinelio.burulas.ui.station.list;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.favorites.api.FavoritesService;
import app.favorites.api.FavoriteRepository;
import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;

import app.ui.stationdetail.FavoriteResult;
import com.brinelio.burulas.data.network.model.station.route.StationRouteModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StationRoutesViewModel extends ViewModel {

    public final StationApi repository;
    public final FavoritesService session;
    public final MutableSharedFlow<List<StationRouteModel>> routesState;
    public final MutableStateFlow<FavoriteResult> selectedRoute;

    public StationRoutesViewModel(StationRepositoryImpl repository, FavoriteRepository session) {
        this.repository = repository;
        this.session = session;
        // Replay 0 and no extra buffer: a list emitted while nothing collects is dropped, and
        // while collectors are present, emit suspends until each one has taken it.
        this.routesState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Starts null until a favourite result is set; as a StateFlow it keeps only the latest
        // value.
        this.selectedRoute = StateFlowKt.MutableStateFlow(null);
    }

}
