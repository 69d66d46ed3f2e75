/*
 * Polls the route's vehicles sixty times, ten seconds apart, about ten minutes in all, with each
 * fetch launched in its own coroutine.
 */
package app.route.map

import androidx.lifecycle.viewModelScope
import app.support.CoroutineScopeProvider
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun RouteMapViewModel.VehicleFetchLoop(routeId: Int) {
    var i = 0
    while (i < 60) {
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            fetchRouteVehicles(routeId)
        }
        // The delay alone sets the pace, so a slow fetch does not hold back the next one.
        delay(10000)
        i += 1
    }
}
