/*
 * Fetches the vehicles on one direction of a route, hands them to the view model, and notifies it
 * on both success and failure.
 */
package app.route

import types.RouteDirection
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListRequest
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import data.result.Result2 as ApiResult

suspend fun vehicleStationsCoroutine(routeId: Int, viewModel: RouteDetailViewModel, directionCode: String) {
    // Backward direction is sent as "D", every other direction as "G"
    val directionParam = if (directionCode == RouteDirection.BACKWARD.code) "D" else "G"
    val response = viewModel.routeService.getRouteVehicleList(
        GetRouteVehicleListRequest(
            routeId,
            directionParam
        )
    )
    if (response is ApiResult.Success && response.responseData.success) {
        viewModel.vehicles = response.responseData.data
        viewModel.notifyVehicleList()
    } else {
        viewModel.vehicles = mutableListOf()
        viewModel.notifyVehicleList()
    }
}
