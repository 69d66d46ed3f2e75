package app.route.map

import app.route.model.RouteDirection
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateResponse
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import data.result.Result

class RouteCoordinatesContinuation(private val viewModel: RouteMapViewModel,private val routeId: Int) {
    suspend operator fun invoke(){
        val result = viewModel.repository.getRouteCoordinates(routeId)
        if (result is Result.Success) {
            val coordinates = (result.responseData as RouteCoordinateResponse).routeCoordinates
            if (coordinates.isNotEmpty()) {

                // This cast throws ClassCastException if the response holds a List that is not an
                // ArrayList.
                val arrayList: ArrayList<RouteCoordinateModel> = coordinates as ArrayList<RouteCoordinateModel>
                viewModel.coordinates = arrayList

                // Ring and unmatched codes keep every point, forward keeps forward and ring
                // points, and backward keeps forward points only.
                val filteredCoordinates = when (viewModel.directionCode) {
                    RouteDirection.RING.value -> {
                        viewModel.coordinates
                    }
                    RouteDirection.FORWARD.value -> {
                        val forwardAndRing =
                            arrayList.filter { it.routeDirection == RouteDirection.FORWARD || it.routeDirection == RouteDirection.RING }
                        ArrayList(forwardAndRing)
                    }
                    RouteDirection.BACKWARD.value -> {
                        val forward =
                            arrayList.filter { it.routeDirection == RouteDirection.FORWARD }
                        ArrayList(forward)
                    }
                    else -> viewModel.coordinates
                }
                // Nothing is emitted on failure or an empty list, so stationsState keeps its
                // previous value.
                viewModel.stationsState.emit(viewModel.orientCoordinates(filteredCoordinates))
            }
        }
    }
}
