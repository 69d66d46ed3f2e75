package app.routesearch.coroutines

import kotlinx.coroutines.CoroutineScope
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel

internal suspend fun RouteSearchViewModel.clearRouteHistory(){
    searchRepository.clearRouteHistory()
    // The history is reloaded only after clearing, so the emitted list reflects the cleared state.
    val refreshHistory = searchRepository.getRouteHistory()
    filterState.emit(refreshHistory)
}

/**
 * The coroutine form the clear-history button starts (see app.addcard.ActionClickListener).
 */
class ClearHistoryContinuation(private val viewModel: RouteSearchViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteSearchViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearRouteHistory()
    }
}
