package com.brinelio.burulas.ui.route.detail

import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the route from the favorites. Only a successful answer is reported (as Empty, which the
 * screen shows as "removed"); errors leave the screen as it is.
 */
class RemoveFavoriteRouteCoroutine(
    private val viewModel: RouteDetailViewModel,
    private val request: FavoriteRouteRequest
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteDetailViewModel, request: FavoriteRouteRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)


    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.favoriteRepository.removeFavoriteRoute(request)
        // A Success whose success flag is false is treated like an error: nothing is emitted.
        if (result is Result2.Success && result.responseData.success) {
            // Here Empty stands for "removed".
            viewModel.state.emit(RouteDetailState.Empty.INSTANCE)
        }
    }
}
