package app.route.map

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the given station list to stationsState collectors.
 */
suspend fun RouteMapViewModel.FlipStationsEmitter(stations: List<RouteStationModel>) {
    stationsState.emit(stations)
}

/**
 * The coroutine form the direction switch starts (see ClickDispatcher).
 */
class FlipStationsEmitter(
    private val viewModel: RouteMapViewModel,
    private val stations: List<RouteStationModel>
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteMapViewModel, stations: List<RouteStationModel>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, stations)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.FlipStationsEmitter(stations)
    }
}
