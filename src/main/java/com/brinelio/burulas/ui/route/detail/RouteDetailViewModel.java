/*
 * Holds the route detail screen's data (stops, vehicles, nearest stop id and direction) and
 * publishes it on three shared flows. The flows have no replay and no extra buffer, so an emit
 * suspends until every current subscriber takes the value, and a value emitted with no one
 * collecting is lost. updateStationStatuses merges the vehicle list into per-stop vehicle flags
 * and reportLocation looks up the nearest stop for a position. onCleared cancels the polling job
 * kept in collectJob.
 */
package com.brinelio.burulas.ui.route.detail;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import app.transcode.CoroutineBuilders;

import app.favorites.api.FavoritesService;

import app.support.CoroutineScopeProvider;

import types.RouteDirection;

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.route.routestations.RouteVehicleUpdateModel;
import com.brinelio.burulas.data.network.model.route.vehicle.list.RouteVehicleModel;

import app.route.repo.RouteRepositoryImpl;
import app.route.repo.RouteService;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;


import app.route.NearestStationCoroutineKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RouteDetailViewModel extends ViewModel {
    /**
     * Null until loaded; updateStationStatuses skips the vehicle flags until both this and
     * vehicleStationsList are set.
     */
    public List<RouteStationModel> routeStationsList;
    /**
     * Replaced by a new list, one entry per stop, on each updateStationStatuses call that has both
     * lists.
     */
    public ArrayList<RouteVehicleUpdateModel> updatedRouteStationsList;
    public List<RouteVehicleModel> vehicleStationsList;
    /**
     * Null while no nearest stop is known; then no stop's near flag is changed.
     */
    public Integer nearStationId;
    public RouteDirection direction;
    public String directionCode;
    public Job collectJob;
    public final RouteService routeService;
    public final FavoritesService favoriteRepository;
    public final CoroutineScopeProvider ioDispatchers;
    public final MutableSharedFlow<List<RouteVehicleModel>> vehicleUpdates;
    public final MutableSharedFlow<List<RouteStationModel>> stations;
    public final MutableSharedFlow<RouteDetailState> state;
    /** Other names the route coroutines use: routeRepository (routeService), channel (stations). */
    public final RouteService routeRepository;
    public final MutableSharedFlow<List<RouteStationModel>> channel;

    public RouteDetailViewModel(RouteRepositoryImpl routeRepository, FavoritesService favoriteRepository, CoroutineScopeProvider ioDispatchers) {
        // routeRepository and routeService are the same object, and channel is the same flow as
        // stations, so either name reaches one instance.
        this.routeRepository = routeRepository;
        this.routeService = routeRepository;
        this.favoriteRepository = favoriteRepository;
        this.ioDispatchers = ioDispatchers;
        vehicleUpdates = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        stations = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        channel = stations;
    }

    /** Kotlin's viewModel.updateJob: the vehicle polling job (collectJob). */
    public final Job getUpdateJob() {
        return collectJob;
    }

    public final void setUpdateJob(Job job) {
        this.collectJob = job;
    }

    /** Kotlin's viewModel.vehicles: the route's current vehicles (vehicleStationsList). */
    public final List<RouteVehicleModel> getVehicles() {
        return vehicleStationsList;
    }

    public final void setVehicles(List<RouteVehicleModel> vehicles) {
        this.vehicleStationsList = vehicles;
    }

    /** Marks the stops that have a vehicle now (updateStationStatuses). */
    public final void notifyVehicleList() {
        updateStationStatuses(this);
    }

    /** Kotlin's viewModel.nearestStationId: the stop nearest to the user (nearStationId). */
    public final Integer getNearestStationId() {
        return nearStationId;
    }

    public final void setNearestStationId(Integer stationId) {
        this.nearStationId = stationId;
    }

    /**
     * Looks up the nearest stop only when both coordinates are known; otherwise it returns at
     * once. The coordinates are sent as Double.toString text, for example 41.38 becomes "41.38".
     * directionCode is read at call time, so a later direction change does not affect a running
     * lookup. Called from Java as a suspend function, it returns the suspension marker while the
     * lookup is pending and Unit once it is done.
     */
    public static final Object reportLocation(int routeNo, RouteDetailViewModel viewModel, Double latitude, Double longitude,
            Continuation<? super Unit> continuation) {
        Object result;
        if (latitude != null && longitude != null) {
            String latStr = latitude.toString();
            String lonStr = longitude.toString();
            String routeCode = viewModel.directionCode;
            // Runs the lookup in the context from createDefaultScope and suspends the caller until
            // it finishes.
            result = BuildersKt.withContext(CoroutineScopeProvider.createDefaultScope(),
                    (scope, innerContinuation) -> NearestStationCoroutineKt.nearestStationCoroutine(routeCode, viewModel, routeNo, latStr, lonStr, (Continuation) innerContinuation), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * The first part needs both lists: it rebuilds updatedRouteStationsList from the stops and
     * flags each entry whose station id equals any vehicle's current station id, then launches the
     * send in viewModelScope. For stops 10, 11 and 12 with vehicles at 11 and 11, only stop 11
     * ends up true, and duplicates at one stop change nothing.
     */
    public static final void updateStationStatuses(RouteDetailViewModel viewModel) {
        if (viewModel.vehicleStationsList != null && viewModel.routeStationsList != null) {
            viewModel.updatedRouteStationsList = new ArrayList<>();
            for (RouteStationModel station : viewModel.routeStationsList) {
                viewModel.updatedRouteStationsList.add(
                        new RouteVehicleUpdateModel(station.getStationId(), station.isNear(), station.getHasVehicle()));
            }
            for (RouteVehicleUpdateModel updatedModel : viewModel.updatedRouteStationsList) {
                // Reset first, so the flag reflects only the current vehicle list, not the value
                // copied from the stop.
                updatedModel.setHasVehicle(false);
                for (RouteVehicleModel vehicle : viewModel.vehicleStationsList) {
                    if (vehicle.getCurrentStationId() == updatedModel.getStationId()) {
                        updatedModel.setHasVehicle(true);
                    }
                }
            }
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> VehicleStatusUpdateContinuationKt.sendVehicleStatusUpdate(viewModel, (Continuation) continuation), 3);
        }
        // Runs even while the vehicle list is null: a stop's near flag becomes true only for the
        // stop whose id equals nearStationId, and false for every other stop.
        if (viewModel.nearStationId != null) {
            List<RouteStationModel> routeStations = viewModel.routeStationsList;
            if (routeStations != null) {
                for (RouteStationModel station : routeStations) {
                    int stationId = station.getStationId();
                    Integer nearStationId = viewModel.nearStationId;
                    station.setNear(nearStationId != null && stationId == nearStationId.intValue());
                }
            }
        }
    }

    @Override
    public final void onCleared() {
        // Cancelling the stored job stops the polling once the view model is cleared; if no job
        // was ever stored, nothing is needed.
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
