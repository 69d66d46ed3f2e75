/*
 * Collects routesState and, for each non-empty list, shows the recycler, hides the error text and
 * the progress bar, and installs a new layout manager, adapter and scroll listener. Empty lists
 * are ignored, which leaves any Empty state already on screen.
 */
package app.station.routes

import androidx.recyclerview.widget.LinearLayoutManager
import views.hide
import views.show
import com.brinelio.burulas.data.network.model.station.route.StationRouteModel
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the station routes and fills the recycler view with them
 */
class SetUpRoutesCollector(private val activity: StationRoutesListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = setUp()

    suspend fun setUp() {
        activity.viewModel.routesState.collect(RoutesListCollector(activity))
    }

    private class RoutesListCollector(private val activity: StationRoutesListActivity) : kotlinx.coroutines.flow.FlowCollector<List<StationRouteModel>> {
        override suspend fun emit(value: List<StationRouteModel>) {
            if (value.isNotEmpty()) {
                activity.binding.recycler.show()
                activity.binding.errorText.hide()
                // 1 is the vertical orientation
                activity.binding.recycler.layoutManager = LinearLayoutManager(activity)
                activity.binding.recycler.adapter = StationRoutesAdapter(value, RouteClickNavigator(activity))
                activity.binding.stationRoutesProgressBar.hide()
                // addOnScrollListener adds a listener without removing earlier ones, so each
                // non-empty list attaches one more RoutesScrollListener.
                activity.binding.recycler.addOnScrollListener(RoutesScrollListener(activity))
            }
        }
    }
}
