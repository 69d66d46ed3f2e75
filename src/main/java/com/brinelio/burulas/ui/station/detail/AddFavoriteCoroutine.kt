package com.brinelio.burulas.ui.station.detail

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import data.result.Result2

/**
 * Emits Initial before the request; on an error or an unsuccessful response the station is shown
 * as not a favourite again.
 */
internal suspend fun StationDetailViewModel.addFavoriteCoroutine(request: FavoriteStationRequest) {
    stationState.emit(StationDetailEvent.Initial.INSTANCE)
    val result = favoriteRepository.addFavoriteStation(request)
    when (result) {
        is Result.Error -> {
            stationState.emit(StationDetailEvent.IsFavorite(false))
        }
        is Result.Success -> {
            with(result.responseData) {
                if (success)
                    stationState.emit(StationDetailEvent.Dismiss.INSTANCE)
                else
                    stationState.emit(StationDetailEvent.IsFavorite(false))
            }
        }
    }
}

/**
 * The block the station detail's favorite button launches to add the station (see AccountActionClickListener).
 */
class AddFavoriteCoroutine(private val viewModel: StationDetailViewModel, private val request: FavoriteStationRequest) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: StationDetailViewModel, request: FavoriteStationRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.addFavoriteCoroutine(request)
    }
}
