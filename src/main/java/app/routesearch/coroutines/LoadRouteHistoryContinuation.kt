package app.routesearch.coroutines

import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel

internal suspend fun RouteSearchViewModel.loadRouteHistory(){
    val searchHistory = searchRepository.getHistory()
    // Emitting the history reuses the result collector to display it.
    filterState.emit(searchHistory)
}
