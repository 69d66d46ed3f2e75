/*
 * Collects the view model's station type flow and stores each emitted list of station types on the
 * activity, replacing the previous list.
 */
package app.search

import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import kotlinx.coroutines.flow.FlowCollector

class StationsCollector(private val activity: RouteAndStationsListActivity) {
    suspend fun collect() {
        // This suspends while the flow keeps running, so it must be called from a coroutine; each
        // emission is handled by StationsSetter.
        activity.viewModel.stationTypeResponse.collect(StationsSetter(activity))
    }

    class StationsSetter(private val activity: RouteAndStationsListActivity) : FlowCollector<List<StationTypeModel>> {
        override suspend fun emit(list: List<StationTypeModel>) {
            activity.stationTypes = list
        }
    }
}
