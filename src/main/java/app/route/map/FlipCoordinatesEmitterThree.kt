package app.route.map

import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the given coordinates to the route line collector.
 */
suspend fun RouteMapViewModel.FlipCoordinatesEmitterThree(coordinates: List<RouteCoordinateModel>) {
    coordinatesState.emit(coordinates)
}

/**
 * The coroutine form the direction switch starts (see ClickDispatcher).
 */
class FlipCoordinatesEmitterThree(
    private val viewModel: RouteMapViewModel,
    private val coordinates: List<RouteCoordinateModel>
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteMapViewModel, coordinates: List<RouteCoordinateModel>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, coordinates)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.FlipCoordinatesEmitterThree(coordinates)
    }
}
