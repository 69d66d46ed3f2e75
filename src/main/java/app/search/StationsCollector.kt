package app.search

import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import kotlinx.coroutines.flow.FlowCollector

class StationsCollector(private val activity: RouteAndStationsListActivity) {
    suspend fun collect() {
        activity.viewModel.stations.collect(StationsSetter(activity))
    }

    class StationsSetter(private val activity: RouteAndStationsListActivity) : FlowCollector<List<Any>> {
        /**
         * Each emission replaces activity.stationTypes outright with no merging, so an empty list
         * clears it.
         */
        override suspend fun emit(list: List<Any>) {
            activity.stationTypes = list
        }
    }
}
