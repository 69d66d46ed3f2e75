/*
 * Loads the station types once and emits them on errorState, the flow that FilteredListEmitter
 * reads. A failure or an empty result emits an empty list, which that emitter ignores.
 */
package app.station.ui

import data.result.Result2 as Result

import com.brinelio.burulas.ui.nearstation.NearStationViewModel
import data.result.Result2

internal suspend fun NearStationViewModel.fetchStationTypes() {
    when (val response = locationRepository.getStationTypes2()) {
        is Result.Error -> {
            errorState.emit(emptyList())
        }
        is Result.Success -> {
            val stationTypes = response.responseData.stationTypes
            if (stationTypes.isNullOrEmpty()) {
                errorState.emit(emptyList())
            } else {
                errorState.emit(stationTypes)
            }
        }
    }
}
