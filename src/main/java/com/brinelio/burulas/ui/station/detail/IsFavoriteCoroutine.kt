package com.brinelio.burulas.ui.station.detail

import data.result.Result2

/**
 * Any error is reported as not favorite, so the caller cannot tell a failed lookup from a station
 * that is not a favorite.
 */
internal suspend fun StationDetailViewModel.isFavoriteCoroutine(stationId: Int) {
    when (val result = favoriteRepository.getIsFavoriteRouteOrStation("STATION", stationId)) {
        is Result2.Error -> stationState.emit(StationDetailEvent.IsFavorite(false))
        is Result2.Success -> stationState.emit(StationDetailEvent.IsFavorite(result.responseData.success))
    }
}
