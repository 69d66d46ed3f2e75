/*
 * Fetches a route's stations, keeps the full list in routeStations, and emits to stationsState
 * only the stops for the current direction, ordered by rawNo, with startStation set to the first
 * of them. Loading(true) is sent first, and Loading(false) follows on both the error and the
 * success path.
 */
package com.brinelio.burulas.ui.route.map

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import types.RouteDirection
import data.result.Result2

internal suspend fun RouteMapViewModel.getStations(routeId: Int) {
    routeMapState.emit(RouteMapState.Loading(true))
    val fetchedStationList = repository.getRouteStations(routeId)
    when (fetchedStationList) {
        is Result2.Error -> routeMapState.emit(RouteMapState.Loading(false))
        is Result2.Success -> {
            val list = fetchedStationList.responseData.routeStationsList
            if (list.isNotEmpty()) {
                // The whole unfiltered list is kept here, including stops of the other direction,
                // while only the filtered result is published below.
                routeStations = list as ArrayList<RouteStationModel>
                // direction is matched against the raw RouteDirection values, so under FORWARD a
                // list holding stops of both directions keeps only the forward ones.
                val result = when (direction) {
                    RouteDirection.FORWARD.value -> {
                        list.filter {
                            /* Gidiş Stations */
                            it.direction == RouteDirection.FORWARD.value
                        }.sortedBy { it.rawNo }
                    }
                    RouteDirection.BACKWARD.value -> {

                        /* Dönüş Stations */
                        list.filter {
                            it.direction == RouteDirection.BACKWARD.value
                        }.sortedBy { it.rawNo }
                    }
                    else -> {
                        /* Any other direction, such as a ring: all its stops */
                        list.sortedBy { it.rawNo }
                    }
                }
                // An empty filtered list leaves startStation and stationsState untouched, though
                // loading still ends below.
                if (result.isNotEmpty()) {
                    startStation = result.first()
                    val lastStation = result.last()
                    stationsState.emit(result)
                }
            }
            // Also reached when the fetched list is empty, so the loading indicator is cleared in
            // every success case.
            routeMapState.emit(RouteMapState.Loading(false))
        }
    }

}
