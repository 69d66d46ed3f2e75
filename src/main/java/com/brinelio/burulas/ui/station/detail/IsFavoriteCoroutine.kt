/*
 * Asks the favorite repository whether a station is a favorite and sends the answer as IsFavorite;
 * an error reads as false, and no Initial is sent first.
 */
package com.brinelio.burulas.ui.station.detail

import app.transcode.send
import data.result.Result2 as Result

import data.result.Result2

internal suspend fun StationDetailViewModel.isFavoriteCoroutine(stationId: Int) {
    when (val result = favoriteRepository.getIsFavoriteRouteOrStation("STATION", stationId)) {
        is Result.Error -> stationState.send(StationDetailEvent.IsFavorite(false))
        is Result.Success -> stationState.send(StationDetailEvent.IsFavorite(result.responseData.success))
    }
}
