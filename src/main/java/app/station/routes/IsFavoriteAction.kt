package app.station.routes

import data.result.Result2 as Result

import app.ui.stationdetail.FavoriteResult
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Asks whether the station is a favorite and publishes the answer as
 * [FavoriteResult.FavoriteStatus]; a failed request counts as not favorite.
 */
class IsFavoriteAction(private val model: StationRoutesViewModel, private val stationId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {

        // The request is made for the "STATION" kind with this station id.
        val result = model.session.getIsFavoriteRouteOrStation("STATION", stationId)
        if (result is Result.Error) {
            // A failed request is shown as not favorite, so the icon is never left unset.
            model.selectedRoute.value = FavoriteResult.FavoriteStatus(false)
        } else if (result is Result.Success) {
            model.selectedRoute.value = FavoriteResult.FavoriteStatus(result.responseData.success)
        }
    }
}
