package app.route.map

import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.ui.route.map.RouteMapViewModel

/**
 * Pushes the given coordinates to the route line collector.
 */
suspend fun RouteMapViewModel.FlipCoordinatesEmitterTwo(coordinates: List<RouteCoordinateModel>) {
    coordinatesState.emit(coordinates)
}
