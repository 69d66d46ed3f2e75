package app.station.routes

import data.result.Result2 as Result

import app.ui.stationdetail.FavoriteResult
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the station of the [request] to the favorites and publishes the loading
 * and success states to [StationRoutesViewModel.selectedRoute].
 */
class AddFavoriteAction(private val model: StationRoutesViewModel, private val request: FavoriteStationRequest) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(model: StationRoutesViewModel, request: FavoriteStationRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model, request)


    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Failure acts as the loading state here and makes the collector show the progress bar.
        model.selectedRoute.value = FavoriteResult.Failure.instance

        val result = model.session.addFavoriteStation(request)
        // On error or an unsuccessful reply the station is shown as not a favourite again, which
        // also hides the progress bar.
        if (result is Result.Error) {
            model.selectedRoute.value = FavoriteResult.FavoriteStatus(false)
        } else if (result is Result.Success) {
            if (result.responseData.success) {
                model.selectedRoute.value = FavoriteResult.Idle.instance
            } else {
                model.selectedRoute.value = FavoriteResult.FavoriteStatus(false)
            }
        }
    }
}
