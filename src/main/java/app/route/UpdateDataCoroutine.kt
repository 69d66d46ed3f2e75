/*
 * Switches a route that runs both ways to its other direction. It flips the view model's direction
 * code, sends that direction's sorted stops through the channel, refreshes the nearest station and
 * restarts vehicle polling. Any other route is left unchanged.
 */
package app.route

import types.RouteDirection
import androidx.lifecycle.viewModelScope
import app.support.CoroutineScopeProvider
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import kotlinx.coroutines.launch
import app.transcode.send

suspend fun updateDataCoroutine(routeId: Int, viewModel: RouteDetailViewModel, latitude: Double?, longitude: Double?) {
    // routeStationsList is lateinit; treat it as absent until it has been set
    val routeStations = try {
        viewModel.routeStationsList
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    // Example: with directionCode at FORWARD.code, the code becomes BACKWARD.code and only the
    // backward stops are sent. Any other code leads to the forward stops.
    val stations = if (viewModel.direction == RouteDirection.BOTH && routeStations != null) {
        if (viewModel.directionCode == RouteDirection.FORWARD.code) {
            viewModel.directionCode = RouteDirection.BACKWARD.code
            routeStations.filter { it.direction == RouteDirection.BACKWARD.code }.sortedWith(RouteStationRawNoOrderComparator())
        } else {
            viewModel.directionCode = RouteDirection.FORWARD.code
            routeStations.filter { it.direction == RouteDirection.FORWARD.code }.sortedWith(RouteStationRawNoSorter())
        }
    } else {
        null
    }
    if (stations != null) {
        viewModel.channel.send(stations)
        viewModel.getNearestStation(routeId, latitude, longitude)
        // The job is kept in updateJob because the polling loop it runs never ends on its own.
        viewModel.updateJob = viewModel.viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            updateRouteVehiclesCoroutine(viewModel, routeId)
        }
    }
}
