package app.station.ui

import com.brinelio.burulas.ui.nearstation.NearStationViewModel
import data.result.Result2

internal suspend fun NearStationViewModel.fetchStationTypes() {
    // Runs once, with no retry; a failed or empty result emits an empty list.
    when (val response = locationRepository.getStationTypes2()) {
        is Result2.Error -> {
            // Station types are published through errorState, which FilteredListEmitter collects.
            errorState.emit(emptyList())
        }
        is Result2.Success -> {
            val stationTypes = response.responseData.stationTypes
            if (stationTypes.isNullOrEmpty()) {
                errorState.emit(emptyList())
            } else {
                errorState.emit(stationTypes)
            }
        }
    }
}
