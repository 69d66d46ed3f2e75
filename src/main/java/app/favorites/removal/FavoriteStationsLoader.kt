/*
 * Loads favorite stations through the same steps as the route loader. The main differences are
 * where the results go: a successful response is sent to loadingState, and error code "1054" maps
 * to the Empty state.
 */
package app.favorites.removal

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.favorites.station.GetStationFavoritesResponse
import com.brinelio.burulas.ui.favorites.FavoritesViewModel
import data.result.Result2

internal suspend fun FavoritesViewModel.loadFavoriteStations() {
    resultState.emit(ViewState.Loading(true))
    when (val result = repository.getStationFavorites()) {
        is Result.Error -> {
            if (result.messageCode == "1054") {
                resultState.emit(ViewState.Empty.instance)
            } else {
                resultState.emit(ViewState.ResponseError(result.message.toString()))
            }
        }

        is Result.Success -> {
            // A success wrapper can still hold a response whose own success flag is false.
            val response = result.responseData as GetStationFavoritesResponse
            if (response.success) {
                loadingState.emit(result.responseData)
            } else {
                // An unsuccessful response shows its userMessage as the error text.
                resultState.emit(ViewState.ResponseError(response.userMessage))
            }
        }

        else -> return
    }
    resultState.emit(ViewState.Loading(false))
}
