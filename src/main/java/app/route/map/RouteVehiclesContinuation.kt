package app.route.map

import data.result.Result2 as Result

import types.RouteDirection
import com.brinelio.burulas.data.network.model.route.vehicle.location.RouteVehiclesLocationsResponse
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class RouteVehiclesContinuation(private val viewModel: RouteMapViewModel,private val routeId: Int) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteMapViewModel, routeId: Int, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, routeId)

    override suspend fun invoke(scope: CoroutineScope){
        val result = viewModel.repository.getRouteVehiclesLocations(routeId)
        if (result is Result.Success) {
            val data= (result.responseData as RouteVehiclesLocationsResponse).vehicleLocations
            // A failed, null or empty response leaves vehiclesState untouched instead of clearing the
            // markers.
            if (!data.isNullOrEmpty()) {
                // A ring shows all its vehicles; any other code but backward shows only forward ones.
                val newData = if(viewModel.direction == RouteDirection.RING.value)
                    ArrayList(data)
                else if(viewModel.direction == RouteDirection.BACKWARD.value)
                    ArrayList(data.filter {
                        it.direction == RouteDirection.BACKWARD.value
                    })
                else
                    ArrayList(data.filter {
                        it.direction == RouteDirection.FORWARD.value
                    })
                viewModel.vehiclesState.emit(newData)
            }
        }
    }
}
