package app.route.map

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.ui.route.map.RouteMapViewModel

/**
 * Pushes the given station list to stationsState collectors.
 */
suspend fun RouteMapViewModel.FlipStationsEmitter(stations: List<RouteStationModel>) {
    stationsState.emit(stations)
}
