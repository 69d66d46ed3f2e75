package com.brinelio.burulas.ui.station.detail

import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import result.Result

/**
 * Mirrors adding a favorite, except that success sends Refresh instead of Dismiss; errors and
 * unsuccessful responses emit nothing after Initial.
 */
internal suspend fun StationDetailViewModel.removeFavoriteCoroutine(
    request: FavoriteStationRequest
) {
    stationState.send(StationDetailEvent.Initial)
    when (val result = favoriteRepository.removeFavoriteStation(request)) {
        is Result.Error -> {
        }
        is Result.Success -> {
            with(result.responseData) {
                if (success)
                    stationState.send(StationDetailEvent.Refresh)
            }
        }
    }
}
