/*
 * Polls a route's vehicles every 30 seconds until its coroutine is cancelled.
 */
package app.route

import app.support.CoroutineScopeProvider
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun updateRouteVehiclesCoroutine(viewModel: RouteDetailViewModel, routeId: Int) {
    while (true) {
        // The code is read on each pass, so a direction switch takes effect on the next poll.
        val directionCode = viewModel.directionCode
        withContext(CoroutineScopeProvider.createDefaultScope()) {
            vehicleStationsCoroutine(routeId, viewModel, directionCode)
        }
        delay(30000L)
    }
}
