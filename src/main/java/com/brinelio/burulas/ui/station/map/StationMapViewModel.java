package com.brinelio.burulas.ui.station.map;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;
import com.brinelio.burulas.data.network.model.coordinate.CoordinatePoint;
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.Continuation;

import network.coordinate.CoordinateApi;

import kotlin.jvm.internal.Intrinsics;

import app.route.repo.RouteService;

import app.station.map.BeginDataFetchingContinuationKt;
import app.station.map.MapViewState;
import app.station.map.RouteCoordinateContinuationKt;

import app.station.api.StationApi;
import app.support.Values;

public final class StationMapViewModel extends ViewModel {

    /** The walking way to the station. */
    public final MutableStateFlow<List<CoordinatePoint>> selectedStation;
    /** The line of the selected bus's route; null clears it. */
    public final MutableSharedFlow<List<RouteCoordinateModel>> progressState;
    /** The buses coming to the station. */
    public final MutableSharedFlow<List<SmartStationInfoResult>> timeState;
    /** Loading and empty states of the bus list and the route line. */
    public final MutableSharedFlow<MapViewState> busesState;
    public final StationApi repository;
    public Job pollJob;
    public final RouteService settings;
    public final CoordinateApi coordinates;

    public StationMapViewModel(StationApi repository, RouteService settings, CoordinateApi coordinateRepository) {
        Intrinsics.checkNotNullParameter(coordinateRepository, "coordinateRepository");
        this.repository = repository;
        this.settings = settings;
        this.coordinates = coordinateRepository;
        this.progressState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.timeState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.busesState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.selectedStation = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Starts refreshing the station's incoming buses; the job is kept so onCleared can stop it.
     */
    public final void getStaticData(int stationId) {
        this.pollJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                (scope, cont) -> BeginDataFetchingContinuationKt.beginDataFetching(this, stationId, (Continuation) cont), 2);
    }

    /**
     * Launches on the view model scope, so onCleared's cancelChildren stops the coordinate lookup
     * if the screen goes away first.
     */
    public final void loadStationInfo(SmartStationInfoResult info) {
        // A null route number becomes 0; the direction is stringified, so a null direction arrives
        // as the text "null".
        int cardKind = Values.orDefault(0, info.getRouteNo());
        String direction = String.valueOf(info.getDirection());
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), (scope, cont) -> RouteCoordinateContinuationKt.getRouteCoordinate(this, cardKind, direction, (Continuation) cont), 2);
    }

    /** The bus row's name for loadStationInfo: the tapped bus's route is shown on the map. */
    public final void selectRoute(SmartStationInfoResult info) {
        loadStationInfo(info);
    }

    @Override
    public final void onCleared() {
        // Cancels every coroutine started in viewModelScope, then the separately held poll job,
        // which is not a child of that scope.
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(this).getCoroutineContext(), null);
        Job routeJob = this.pollJob;
        // pollJob stays null until polling starts, so clearing before then must not touch it.
        if (routeJob != null) {
            routeJob.cancel(null);
        }
    }

}
