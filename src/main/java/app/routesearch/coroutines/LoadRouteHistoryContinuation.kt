/*
 * Loads saved route history and emits it to filterState's collectors.
 */
package app.routesearch.coroutines

import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel

internal suspend fun RouteSearchViewModel.loadRouteHistory(){
    val searchHistory = searchRepository.getRouteHistory()
    filterState.emit(searchHistory)
}
