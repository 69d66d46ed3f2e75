package com.brinelio.burulas.ui.station.detail

import kotlinx.coroutines.CoroutineScope

/**
 * Asks once whether the shown station is among the user's favorites; the answer goes to
 * stationState as IsFavorite.
 */
class StationFavoriteChecker(
    private val viewModel: StationDetailViewModel,
    private val stationId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used; the check runs inside the caller's coroutine.
        viewModel.isFavoriteCoroutine(stationId)
    }
}
