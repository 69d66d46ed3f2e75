/*
 * Removes a favorite route through the view model's repository and reports on resultState: first
 * Loading(true), then RemoveRouteSuccess or ResponseError, and Loading(false) last on every path.
 */
package app.favorites.removal

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest
import com.brinelio.burulas.ui.favorites.FavoritesViewModel
import data.result.Result2

internal suspend fun FavoritesViewModel.removeFavoriteRoute(request: FavoriteRouteRequest) {
    resultState.emit(ViewState.Loading(true))
    when (val result = repository.removeFavoriteRoute(request)) {
        is Result.Error -> {
            resultState.emit(ViewState.ResponseError(result.message.toString()))
            resultState.emit(ViewState.Loading(false))
        }
        is Result.Success -> {
            // A Success result can still carry a refusal; when success is false, the response's
            // userMessage is shown as an error.
            if (result.responseData.success) {
                resultState.emit(ViewState.RemoveRouteSuccess(request.routeNo))
            } else {
                resultState.emit(ViewState.ResponseError(result.responseData.userMessage))
            }
            resultState.emit(ViewState.Loading(false))
        }
    }
}
