package app.route.map

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.ui.route.map.RouteMapViewModel

class FlipStationsContinuation3(
    private val viewModel: RouteMapViewModel,
    private val stations: List<RouteStationModel>
) {
    suspend operator fun invoke() {
        // The list goes to coordinatesState unchanged, so whatever order the caller built is the
        // order collectors see.
        viewModel.coordinatesState.emit(stations)
    }

}
