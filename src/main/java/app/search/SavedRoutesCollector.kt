/*
 * Collects the view model's vehicle type flow and stores each emitted list of route types on the
 * activity, replacing the previous list.
 */
package app.search

import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel
import kotlinx.coroutines.flow.FlowCollector

class SavedRoutesCollector(private val activity: RouteAndStationsListActivity) {
    suspend fun collect() {
        // This suspends while the flow keeps running, so it must be called from a coroutine; each
        // emission is handled by SavedRoutesSetter.
        activity.viewModel.vehicleTypeResponse.collect(SavedRoutesSetter(activity))
    }

    class SavedRoutesSetter(private val activity: RouteAndStationsListActivity) : FlowCollector<List<RouteTypeModel>> {
        override suspend fun emit(list: List<RouteTypeModel>) {
            activity.routeTypes = list
        }
    }
}
