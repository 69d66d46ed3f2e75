package com.brinelio.burulas.ui.station.detail

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import data.result.Result2

/**
 * Mirrors adding a favorite, except that success sends Refresh instead of Dismiss; errors and
 * unsuccessful responses show the station as a favourite again.
 */
internal suspend fun StationDetailViewModel.removeFavoriteCoroutine(
    request: FavoriteStationRequest
) {
    stationState.emit(StationDetailEvent.Initial.INSTANCE)
    when (val result = favoriteRepository.removeFavoriteStation(request)) {
        is Result.Error -> {
            stationState.emit(StationDetailEvent.IsFavorite(true))
        }
        is Result.Success -> {
            with(result.responseData) {
                if (success)
                    stationState.emit(StationDetailEvent.Refresh.INSTANCE)
                else
                    stationState.emit(StationDetailEvent.IsFavorite(true))
            }
        }
    }
}

/**
 * The block the station detail's favorite button launches to remove the station (see AccountActionClickListener).
 */
class RemoveFavoriteCoroutine(private val viewModel: StationDetailViewModel, private val request: FavoriteStationRequest) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: StationDetailViewModel, request: FavoriteStationRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.removeFavoriteCoroutine(request)
    }
}
