package app.station.map

import com.brinelio.burulas.ui.station.map.StationMapViewModel

internal suspend fun StationMapViewModel.unFocusRoute() {
    // Null clears the shown route coordinates.
    progressState.emit(null)
}
