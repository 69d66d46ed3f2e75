/*
 * Polls the repository for near stations without end and emits each result on stationsState.
 */
package app.station.ui

import data.result.Result2 as Result

import com.brinelio.burulas.ui.nearstation.NearStationViewModel
import data.result.Result2
import kotlinx.coroutines.delay

internal suspend fun NearStationViewModel.fetchNearStations() {
    var response = repository.getNearStations(request)

    // The loop has no exit and stops only when its coroutine is cancelled, for example during
    // delay.
    while (true) {
        when (response) {
            is Result.Error -> {
                // An error or a null or empty station list emits an empty list, which ListEmitter
                // shows as the error state.
                stationsState.emit(emptyList())
            }
            is Result.Success -> {
                val stations = response.responseData.stations
                if (stations.isNullOrEmpty()) {
                    stationsState.emit(emptyList())
                } else {
                    stationsState.emit(stations)
                }
            }
        }

        // 2 * 60 * 1000 is 120,000 ms, so the next request goes out two minutes after each
        // emission.
        delay(2 * 60 * 1000L)
        response = repository.getNearStations(request)
    }
}
