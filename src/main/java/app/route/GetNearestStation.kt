package app.route

import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspend form of RouteDetailViewModel.reportLocation (written there in continuation-passing
 * form): looks up the stop nearest to the given position, if there is one.
 */
suspend fun RouteDetailViewModel.getNearestStation(routeId: Int, latitude: Double?, longitude: Double?) {
    // reportLocation may return COROUTINE_SUSPENDED and resume later. The continuation is passed
    // on without dispatcher interception.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        RouteDetailViewModel.reportLocation(routeId, this, latitude, longitude, continuation)
    }
}
