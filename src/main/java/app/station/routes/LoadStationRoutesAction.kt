/*
 * Fetches the routes of one station through the model's repository, first publishing Failure so
 * the events collector shows its progress bar, then either emitting the list to routesState or
 * publishing Empty.
 */
package app.station.routes

import data.result.Result2 as Result

import app.ui.stationdetail.FavoriteResult
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the station routes and emits them to [StationRoutesViewModel.routesState],
 * or publishes [FavoriteResult.Empty.instance] when there are none or the request fails
 */
class LoadStationRoutesAction(private val model: StationRoutesViewModel, private val routeId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        model.selectedRoute.value = FavoriteResult.Failure.instance

        val result = model.repository.getStationRoutes(routeId)
        if (result is Result.Error) {
            model.selectedRoute.value = FavoriteResult.Empty.instance
        } else if (result is Result.Success) {
            // A null list and an empty list are treated alike and both lead to Empty.
            val hasRoutes = !result.responseData.stationRoutes.isNullOrEmpty()
            if (hasRoutes) {
                // Failure stays in selectedRoute here; the routes collector hides the progress bar
                // when it receives this list.
                model.routesState.emit(result.responseData.stationRoutes)
            } else {
                model.selectedRoute.value = FavoriteResult.Empty.instance
            }
        }
    }
}
