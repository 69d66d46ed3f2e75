package app.route.map

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.ui.route.map.RouteMapViewModel
import kotlinx.coroutines.CoroutineScope

class FlipStationsContinuation3(
    private val viewModel: RouteMapViewModel,
    private val stations: List<RouteStationModel>
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteMapViewModel, stations: List<RouteStationModel>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, stations)

    override suspend fun invoke(scope: CoroutineScope) {
        // The list goes to stationsState unchanged, so whatever order the caller built is the
        // order collectors see.
        viewModel.stationsState.emit(stations)
    }

}
