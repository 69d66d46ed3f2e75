package app.route

import kotlinx.coroutines.CoroutineScope
import com.brinelio.burulas.data.network.model.route.RouteModel
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity
import kotlinx.coroutines.coroutineScope

/**
 * Loads the route data on the first call and refreshes it on later calls,
 * using the current location when one is available.
 */
suspend fun getOrUpdateDataCoroutine(activity: RouteDetailActivity,routeModel: RouteModel): Unit = coroutineScope<Unit> {
        // The location may be null; the coordinates are then passed as null, and the route is
        // still loaded or refreshed without a position.
        val currentLocation = activity.locationHelper.value.getLastLocation()
        // The first call takes the get path and sets the flag, so every later call on the same
        // activity takes the update path instead.
        if (activity.locationLoaded) {
            updateDataCoroutine(routeModel.routeNo, activity.viewModel, currentLocation?.latitude, currentLocation?.longitude)
        } else {
            activity.locationLoaded = true
            getDataCoroutine(routeModel.routeNo, activity.viewModel, routeModel.direction, currentLocation?.latitude, currentLocation?.longitude)
        }
}

/**
 * The coroutine form the route switch button starts (see app.addcard.ActionClickListener).
 */
class GetOrUpdateDataCoroutine(
    private val activity: RouteDetailActivity,
    private val routeModel: RouteModel
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(activity: RouteDetailActivity, routeModel: RouteModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, routeModel)

    override suspend fun invoke(scope: CoroutineScope) {
        getOrUpdateDataCoroutine(activity, routeModel)
    }
}
