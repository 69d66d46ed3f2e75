package app.routesearch.coroutines

import kotlinx.coroutines.CoroutineScope
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel

 internal suspend fun RouteSearchViewModel.addHistory(item: RouteOrStationModel){
     // Suspends until the repository has saved the item.
     searchRepository.insertRouteHistory(item)
 }

/**
 * The coroutine form a tapped route search result starts (see SecondaryActionClickListener).
 */
class AddHistoryContinuation(
    private val viewModel: RouteSearchViewModel,
    private val item: RouteOrStationModel
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteSearchViewModel, item: RouteOrStationModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, item)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addHistory(item)
    }
}
