package com.brinelio.burulas.ui.station.map;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;
import com.google.android.play.core.assetpacks.t0_2;

import kotlinx.coroutines.Dispatchers;
import coroutines.RouteDetailJob;
import coroutines.RouteJob;

import extensions.KotlinExtensions;

import flows.EventChannel;
import flows.StateStream;

import network.coordinate.CoordinateApi;

import jobs.ContextCancellation;

import kotlin.jvm.internal.Intrinsics;

import routes.RouteRepository;
import app.route.repo.RouteService;

import app.station.map.RouteCoordinateContinuation;

import app.station.api.StationApi;
import stations.StationRepository;

public final class StationMapViewModel extends ViewModel {

    public final StateStream stationState;
    public final EventChannel coordinateEvents;
    public final EventChannel stationEvents;
    public final EventChannel messageEvents;
    public final StationRepository repository;
    public RouteDetailJob pollJob;
    public final RouteRepository settings;
    public final CoordinateApi coordinates;

    public StationMapViewModel(StationApi repository, RouteService settings, CoordinateApi coordinateRepository) {
        Intrinsics.checkNotNullParameter(coordinateRepository, "coordinateRepository");
        this.repository = repository;
        this.settings = settings;
        this.coordinates = coordinateRepository;
        this.coordinateEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.stationEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.messageEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.stationState = KotlinExtensions.stateOf(null);
    }

    /**
     * Launches on the view model scope, so onCleared's cancelChildren stops the coordinate lookup
     * if the screen goes away first.
     */
    public final void loadStationInfo(SmartStationInfoResult info) {
        // The route number becomes an int via t0_2.I with 0 as the first argument; the direction
        // is stringified, so a null direction arrives as the text "null".
        int cardKind = t0_2.I(0, info.getRouteNo());
        String direction = String.valueOf(info.getDirection());
        CoroutineBuilders.launch(KotlinExtensions.viewModelScope(this), Dispatchers.getIO(), new RouteCoordinateContinuation(this, cardKind, direction, null), 2);
    }

    @Override
    public final void onCleared() {
        // Cancels every coroutine started in viewModelScope, then the separately held poll job,
        // which is not a child of that scope.
        ContextCancellation.cancelChildren(KotlinExtensions.viewModelScope(this).getCoroutineContext());
        RouteJob routeJob = this.pollJob;
        // pollJob stays null until polling starts, so clearing before then must not touch it.
        if (routeJob != null) {
            routeJob.cancel(null);
        }
    }

}
