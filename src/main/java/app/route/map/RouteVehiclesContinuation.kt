package app.route.map

import app.route.model.RouteDirection
import com.brinelio.burulas.data.network.model.route.vehicle.location.RouteVehiclesLocationsResponse
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import data.result.Result

class RouteVehiclesContinuation(private val viewModel: RouteMapViewModel,private val routeId: Int) {
    suspend operator fun invoke(){
        val result = viewModel.repository.getRouteVehiclesLocations(routeId)
        if (result is Result.Success) {
            val data= (result.responseData as RouteVehiclesLocationsResponse).vehicleLocations
            // A failed, null or empty response leaves busesState untouched instead of clearing the
            // markers.
            if (!data.isNullOrEmpty()) {
                // Every code other than backward, ring included, shows only forward vehicles.
                val newData = if(viewModel.directionCode == RouteDirection.BACKWARD.value)
                    ArrayList(data.filter {
                        it.direction == RouteDirection.BACKWARD.value
                    })
                else
                    ArrayList(data.filter {
                        it.direction == RouteDirection.FORWARD.value
                    })
                viewModel.busesState.emit(newData)
            }
        }
    }
}
