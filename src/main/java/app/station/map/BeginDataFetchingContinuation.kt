/*
 * Polls one station's info 60 times, 30 seconds apart, so the loop runs for about 30 minutes
 * unless the calling coroutine is cancelled. Each round sets busesState to Loading, then either
 * sends a non-empty result to timeState or sets busesState to Empty.
 */
package app.station.map

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResponse
import com.brinelio.burulas.ui.station.map.StationMapViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import data.result.Result2
import app.station.map.MapViewState.Empty as NoResult
import app.station.map.MapViewState.Loading as StationLoading

internal suspend fun StationMapViewModel.beginDataFetching(stationId: Int) {
    repeat(60) { // refresh the station info every 30 seconds
        // Each fetch is its own job in viewModelScope, so a slow request does not hold up the
        // delay below.
        viewModelScope.launch(Dispatchers.IO) {
            busesState.emit(StationLoading)
            when(val result = repository.getSmartStationInfo(stationId)){
                is Result2.Error -> {busesState.emit(NoResult)}
                is Result2.Success -> {
                    val response = result.responseData as SmartStationInfoResponse
                    if(!response.result.isNullOrEmpty()) timeState.emit(response.result)
                    else busesState.emit(NoResult)
                }
            }
        }
        delay(30_000)
    }
}
