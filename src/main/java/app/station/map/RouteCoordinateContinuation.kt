/*
 * Loads a route's coordinates and sends the ones for the requested direction to progressState,
 * with MapLoading and MapLoaded on busesState around the work. MapLoaded is emitted after both
 * success and error, so the loading state always ends.
 */
package app.station.map

import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateResponse
import com.brinelio.burulas.ui.station.map.StationMapViewModel
import data.result.Result2
import types.RouteDirection
import app.station.map.MapViewState.MapLoaded as Idle
import app.station.map.MapViewState.MapLoading as RouteLoading

internal suspend fun StationMapViewModel.getRouteCoordinate(routeId:Int, direction:String) {
    busesState.emit(RouteLoading)
    when(val result = settings.getRouteCoordinates(routeId)) {
        is Result2.Success -> {
            val response = result.responseData as RouteCoordinateResponse
            val coordinates = response.routeCoordinates
            // Example: for RING on a route with only FORWARD and BACKWARD entries, only the
            // FORWARD ones are kept. Any direction string other than BACKWARD or RING also gets
            // FORWARD.
            val filteredCoordinates: List<RouteCoordinateModel> =
                if (direction == RouteDirection.BACKWARD.value) {
                    coordinates.filter { it.routeDirection.value == RouteDirection.BACKWARD.value }
                } else if (direction == RouteDirection.RING.value) {
                    // a ring route without ring coordinates falls back to the forward ones
                    if (coordinates.any { it.routeDirection.value == RouteDirection.RING.value }) {
                        // When any RING entry exists, the whole list is kept, including entries of
                        // other directions.
                        coordinates
                    } else {
                        coordinates.filter { it.routeDirection.value == RouteDirection.FORWARD.value }
                    }
                } else {
                    coordinates.filter { it.routeDirection.value == RouteDirection.FORWARD.value }
                }
            // This checks the unfiltered list, so an empty filtered list can still be emitted, for
            // example BACKWARD on a route with only FORWARD entries.
            if(coordinates.isNotEmpty())
                progressState.emit( filteredCoordinates)
        }
        is Result2.Error -> {

        }
    }
    busesState.emit(Idle)
}
