package app.station.routes

import data.result.Result2 as Result

import app.ui.stationdetail.FavoriteResult
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the station of the [request] from the favorites and publishes the loading
 * and success states to [StationRoutesViewModel.selectedRoute].
 */
class RemoveFavoriteAction(private val model: StationRoutesViewModel, private val request: FavoriteStationRequest) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(model: StationRoutesViewModel, request: FavoriteStationRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model, request)


    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Failure is published first so the collector shows the progress bar during the request.
        model.selectedRoute.value = FavoriteResult.Failure.instance

        val result = model.session.removeFavoriteStation(request)
        if (result is Result.Error) {
            model.selectedRoute.value = FavoriteResult.FavoriteStatus(true)
        } else if (result is Result.Success) {
            // Only a successful reply publishes Pending; otherwise the station is shown as a
            // favourite again, which also hides the progress bar.
            if (result.responseData.success) {
                model.selectedRoute.value = FavoriteResult.Pending.instance
            } else {
                model.selectedRoute.value = FavoriteResult.FavoriteStatus(true)
            }
        }
    }
}
