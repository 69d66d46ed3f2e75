package app.station.map

import com.brinelio.burulas.ui.station.map.StationMapViewModel

internal suspend fun StationMapViewModel.unFocusRoute() {
    // Null clears the shown route coordinates.
    progressState.emit(null)
}

/**
 * The form the station map's clear button starts (see ViewClickListener): clears the focused
 * route of [viewModel].
 */
class UnFocusRouteContinuation(private val viewModel: StationMapViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: StationMapViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.unFocusRoute()
}
