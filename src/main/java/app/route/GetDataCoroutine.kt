/*
 * Records the requested direction on a route detail view model, starts loading the route's
 * stations in the background, then requests the nearest station.
 */
package app.route

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import com.brinelio.burulas.ui.route.detail.getRouteStationsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import types.RouteDirection

suspend fun getDataCoroutine(routeId: Int, viewModel: RouteDetailViewModel, direction: RouteDirection?, latitude: Double?, longitude: Double?) {
    // A route run both ways starts on its forward stops.
    viewModel.direction = direction
    viewModel.directionCode = if (direction == RouteDirection.BOTH) RouteDirection.FORWARD.value else direction?.value
    // This is launched and not awaited, so the nearest-station request below can run before the
    // stations arrive.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        getRouteStationsCoroutine(viewModel, routeId)
    }
    viewModel.getNearestStation(routeId, latitude, longitude)
}
