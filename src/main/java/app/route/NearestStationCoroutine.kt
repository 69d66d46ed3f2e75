/*
 * Asks the route service for the station nearest a stop, on one direction of a route, and stores
 * that station's id on the view model.
 */
package app.route

import types.RouteDirection
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import data.result.Result2 as ApiResult

suspend fun nearestStationCoroutine(directionCode: String, viewModel: RouteDetailViewModel, routeId: Int, routeCode: String, stopCode: String) {
    // Backward direction is sent as "D", every other direction as "G"
    val directionParam = if (directionCode == RouteDirection.BACKWARD.code) "D" else "G"
    val response = viewModel.routeService.getNearStation(routeId, routeCode, stopCode, directionParam)
    // If the call fails or the reply is unsuccessful, nearestStationId keeps its previous value.
    if (response is ApiResult.Success && response.responseData.success) {
        val nearestStationId = response.responseData.nearStationModel.stationId
        viewModel.nearestStationId = nearestStationId
    }
}
