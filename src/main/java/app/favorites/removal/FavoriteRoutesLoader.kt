/*
 * Loads the user's favorite routes from the repository and reports the outcome through the view
 * model's flows. It raises a loading flag on resultState, then sends either the route response to
 * favoritesState or an idle or error state to resultState.
 */
package app.favorites.removal

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.favorites.route.GetRouteFavoritesResponse
import com.brinelio.burulas.ui.favorites.FavoritesViewModel
import data.result.Result2

internal suspend fun FavoritesViewModel.loadFavoriteRoutes() {
    resultState.emit(ViewState.Loading(true))
    when (val result = repository.getRouteFavorites()) {
        is Result.Error -> {
            // An error with message code "1053" is shown as the idle state rather than as an error
            // message.
            if (result.messageCode == "1053") {
                resultState.emit(ViewState.Idle.instance)
            } else {
                resultState.emit(ViewState.ResponseError(result.message.toString()))
            }
        }

        is Result.Success -> {
            // This cast throws ClassCastException if the repository returns another response type.
            val routes: GetRouteFavoritesResponse = result.responseData as GetRouteFavoritesResponse
            if (routes.success) {
                favoritesState.emit(result.responseData)
            } else {
                resultState.emit(ViewState.Idle.instance)
            }
        }

        else -> return
    }
    // Reached after both the Error and Success branches, and clears the flag raised at the start.
    resultState.emit(ViewState.Loading(false))
}
