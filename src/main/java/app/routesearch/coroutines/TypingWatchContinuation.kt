/*
 * Starts a route search for the typed query after a 700 ms pause, calling cancelSearch first and
 * keeping the new job in routeJob.
 */
package app.routesearch.coroutines

import com.brinelio.burulas.ui.routesearch.RouteSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CoroutineScope.typingWatchAndSearch(
    activity: RouteSearchActivity,
    query: String,
) {
    RouteSearchActivity.cancelSearch(activity)
    activity.routeJob = launch {
        // Wait for typing to settle before searching.
        delay(700)
        activity.viewModel.apply {
            // Set before searchRoute so that the search uses this query.
            searchRequest.queryParam = query
            searchRoute()
        }
    }
}
