/*
 * Loads a station's info: Initial is emitted on stationState first, then the result goes to
 * favoriteState only when it is non-empty, and Retry goes to stationState otherwise.
 */
package com.brinelio.burulas.ui.station.detail

import data.result.Result2 as Result

import data.result.Result2

internal suspend fun StationDetailViewModel.getStationInfoCoroutine(stationId: Int) {
    // Initial is emitted before the repository call, so it always comes before Retry or the
    // favoriteState value.
    stationState.emit(StationDetailEvent.Initial.INSTANCE)
    when (val result = stationRepository.getSmartStationInfo(stationId)) {
        is Result.Error -> {
            stationState.emit(StationDetailEvent.Retry.INSTANCE)
        }
        is Result.Success -> {
            with(result.responseData.result) {
                // a missing or empty result is treated like a failed request
                if (this.isNullOrEmpty()) stationState.emit(StationDetailEvent.Retry.INSTANCE) else favoriteState.emit(this)
            }
        }
    }
}
