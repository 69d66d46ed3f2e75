package com.brinelio.burulas.ui.route.detail

import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Asks whether the route is one of the user's favorites and reports the answer as an
 * IsFavoriteRoute state; a failed lookup counts as not favorite.
 */
class IsFavoriteRouteCoroutine(
    private val viewModel: RouteDetailViewModel,
    private val routeNo: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed lookup is reported as false, so the screen always gets an IsFavoriteRoute
        // answer.
        when (val result = viewModel.favoriteRepository.getIsFavoriteRouteOrStation("ROUTE", routeNo)) {
            is Result2.Error -> viewModel.state.emit(RouteDetailState.IsFavoriteRoute(false))
            is Result2.Success -> viewModel.state.emit(RouteDetailState.IsFavoriteRoute(result.responseData.success))
        }
    }
}
