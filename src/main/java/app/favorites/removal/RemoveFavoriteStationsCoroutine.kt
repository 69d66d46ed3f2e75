/*
 * Removes a favorite station through the repository, emitting Loading(true), then
 * RemoveStationSuccess with the request's stationId or a ResponseError, and finally Loading(false)
 * on both result branches.
 */
package app.favorites.removal

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import com.brinelio.burulas.ui.favorites.FavoritesViewModel
import data.result.Result2

internal suspend fun FavoritesViewModel.removeFavoriteStations(request: FavoriteStationRequest) {
    resultState.emit(ViewState.Loading(true))
    when (val result = repository.removeFavoriteStation(request)) {
        is Result.Error -> {
            // toString() yields text even when message is null; Kotlin then gives the string
            // "null".
            resultState.emit(ViewState.ResponseError(result.message.toString()))
            resultState.emit(ViewState.Loading(false))
        }
        is Result.Success -> {
            if (result.responseData.success) {
                resultState.emit(ViewState.RemoveStationSuccess(request.stationId))
            } else {
                resultState.emit(ViewState.ResponseError(result.responseData.userMessage))
            }
            resultState.emit(ViewState.Loading(false))
        }
    }
}
