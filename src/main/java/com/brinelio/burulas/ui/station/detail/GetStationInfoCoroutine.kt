package com.brinelio.burulas.ui.station.detail

import result.Result

/**
 * Emits Initial first; a failed request sends Retry, and a successful one with data goes to
 * favoriteState, not stationState.
 */
internal suspend fun StationDetailViewModel.getStationInfoCoroutine(stationId: Int) {
    stationState.send(StationDetailEvent.Initial)
    when (val result = stationRepository.getSmartStationInfo(stationId)) {
        is Result.Error -> {
            stationState.send(StationDetailEvent.Retry)
        }
        is Result.Success -> {
            with(result.responseData.result) {
                // a missing or empty result is treated like a failed request
                if (this.isNullOrEmpty()) stationState.send(StationDetailEvent.Retry) else favoriteState.send(this)
            }
        }
    }
}
