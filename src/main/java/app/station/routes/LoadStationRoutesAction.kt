package app.station.routes

import app.ui.stationdetail.FavoriteResult
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel
import data.result.Result

/**
 * Loads the station routes and emits them to [StationRoutesViewModel.routesState],
 * or publishes [FavoriteResult.Empty] when there are none or the request fails
 */
class LoadStationRoutesAction(private val model: StationRoutesViewModel, private val routeId: Int) {

    suspend fun run() {
        // Failure is published first so the progress bar shows while the routes load.
        model.selectedRoute.value = FavoriteResult.Failure

        val result = model.repository.getStationRoutes(routeId = routeId)
        if (result is Result.Error) {
            model.selectedRoute.value = FavoriteResult.Empty
        } else if (result is Result.Success) {
            // A null or empty route list is treated the same as a failed request.
            val hasRoutes = !result.responseData.stationRoutes.isNullOrEmpty()
            if (hasRoutes) {
                model.routesState.a(result.responseData.stationRoutes)
            } else {
                model.selectedRoute.value = FavoriteResult.Empty
            }
        }
    }
}
