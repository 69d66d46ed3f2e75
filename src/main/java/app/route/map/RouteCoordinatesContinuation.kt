/*
 * Loads the coordinates of routeId from the view model's repository, keeps the complete list on
 * viewModel.routeCoordinates, and emits map points for the view model's direction into
 * coordinatesState. It is a suspend function that takes a CoroutineScope, so a caller launches it,
 * but the scope itself is never used and all state goes through viewModel.
 */
package app.route.map

import data.result.Result2 as Result

import types.RouteDirection
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateResponse
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class RouteCoordinatesContinuation(private val viewModel: RouteMapViewModel,private val routeId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        val result = viewModel.repository.getRouteCoordinates(routeId)
        if (result is Result.Success) {
            // A Success whose payload is any other type throws ClassCastException here.
            val coordinates = (result.responseData as RouteCoordinateResponse).routeCoordinates
            if (coordinates.isNotEmpty()) {

                // The cast needs the response list to be an ArrayList instance, and
                // routeCoordinates then keeps every direction unfiltered.
                val arrayList: ArrayList<RouteCoordinateModel> = coordinates as ArrayList<RouteCoordinateModel>
                viewModel.routeCoordinates = arrayList

                // Ring and unmatched codes keep every point, forward keeps forward and ring
                // points, and backward keeps backward points only.
                val filteredCoordinates = when (viewModel.direction) {
                    // The ring and fallback branches pass the stored list itself, while the
                    // forward and backward branches build new lists.
                    RouteDirection.RING.value -> {
                        viewModel.routeCoordinates
                    }
                    RouteDirection.FORWARD.value -> {
                        // Example: points tagged forward, backward and ring give the forward and
                        // ring points under FORWARD, and only the backward point under BACKWARD.
                        val forwardAndRing =
                            arrayList.filter { it.routeDirection == RouteDirection.FORWARD || it.routeDirection == RouteDirection.RING }
                        ArrayList(forwardAndRing)
                    }
                    RouteDirection.BACKWARD.value -> {
                        val forward =
                            arrayList.filter { it.routeDirection == RouteDirection.BACKWARD }
                        ArrayList(forward)
                    }
                    else -> viewModel.routeCoordinates
                }
                // Nothing is emitted on failure or an empty list, so coordinatesState keeps its
                // previous value.
                viewModel.coordinatesState.emit(viewModel.toMapPoints(filteredCoordinates))
            }
        }
    }
}
