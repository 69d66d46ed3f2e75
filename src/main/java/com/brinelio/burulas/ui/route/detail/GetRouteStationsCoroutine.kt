package com.brinelio.burulas.ui.route.detail

import androidx.lifecycle.viewModelScope
import app.route.RouteStationRawNoComparator
import app.route.updateRouteVehiclesCoroutine
import app.support.CoroutineScopeProvider
import data.result.Result2
import kotlinx.coroutines.launch
import types.RouteDirection

/**
 * Loads the route's stops and publishes those of the shown direction (a route run both ways, or
 * opened on one direction, shows one direction at a time; a ring shows all its stops), then starts refreshing the
 * vehicles on the route. A failed load is reported as Dismissed.
 */
suspend fun getRouteStationsCoroutine(viewModel: RouteDetailViewModel, routeId: Int) {
    when (val result = viewModel.routeService.getRouteStations(routeId)) {
        is Result2.Error -> viewModel.state.emit(RouteDetailState.Dismissed.INSTANCE)
        is Result2.Success -> {
            val routeStations = result.responseData.routeStationsList
            // The view model keeps every stop of both directions; only the emitted list is
            // filtered.
            viewModel.routeStationsList = routeStations
            // A ring keeps all its stops. Otherwise only stops whose direction equals
            // directionCode remain, and if none match, an empty list is emitted.
            val shown = if (viewModel.direction == RouteDirection.RING) {
                routeStations
            } else {
                routeStations.filter { it.direction == viewModel.directionCode }
            }.sortedWith(RouteStationRawNoComparator())
            viewModel.stations.emit(shown)
            // The vehicle refresh starts only after a successful load and after the stops are
            // emitted; its Job is kept in collectJob.
            viewModel.collectJob = viewModel.viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
                updateRouteVehiclesCoroutine(viewModel, routeId)
            }
        }
    }
}
