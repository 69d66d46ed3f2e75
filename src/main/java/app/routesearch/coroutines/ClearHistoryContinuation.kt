package app.routesearch.coroutines

import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel

internal suspend fun RouteSearchViewModel.clearRouteHistory(){
    searchRepository.clearRouteHistory()
    // The history is reloaded only after clearing, so the emitted list reflects the cleared state.
    val refreshHistory = searchRepository.getRouteHistory()
    filterState.emit(refreshHistory)
}
