package com.brinelio.burulas.ui.station.detail

import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import result.Result

/**
 * Emits Initial before the request; on an error or an unsuccessful response nothing further is
 * sent, so the screen stays in the Initial state.
 */
internal suspend fun StationDetailViewModel.addFavoriteCoroutine(request: FavoriteStationRequest) {
    stationState.send(StationDetailEvent.Initial)
    val result = favoriteRepository.addFavoriteStation(request)
    when (result) {
        is Result.Error -> {
        }
        is Result.Success -> {
            with(result.responseData) {
                if (success)
                    stationState.send(StationDetailEvent.Dismiss)
            }
        }
    }
}
