package com.brinelio.burulas.ui.station.detail

import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import data.result.Result2

/**
 * Emits Initial before the request; on an error or an unsuccessful response nothing further is
 * sent, so the screen stays in the Initial state.
 */
internal suspend fun StationDetailViewModel.addFavoriteCoroutine(request: FavoriteStationRequest) {
    stationState.emit(StationDetailEvent.Initial.INSTANCE)
    val result = favoriteRepository.addFavoriteStation(request)
    when (result) {
        is Result2.Error -> {
        }
        is Result2.Success -> {
            with(result.responseData) {
                if (success)
                    stationState.emit(StationDetailEvent.Dismiss.INSTANCE)
            }
        }
    }
}
