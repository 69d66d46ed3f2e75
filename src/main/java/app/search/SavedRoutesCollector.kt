package app.search

import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import kotlinx.coroutines.flow.FlowCollector

class SavedRoutesCollector(private val activity: RouteAndStationsListActivity) {
    suspend fun collect() {
        activity.viewModel.savedRoutes.collect(SavedRoutesSetter(activity))
    }

    class SavedRoutesSetter(private val activity: RouteAndStationsListActivity) : FlowCollector<List<Any>> {
        /**
         * Each emission replaces activity.routeTypes outright with no merging, so an empty list
         * clears it.
         */
        override suspend fun emit(list: List<Any>) {
            activity.routeTypes = list
        }
    }
}
