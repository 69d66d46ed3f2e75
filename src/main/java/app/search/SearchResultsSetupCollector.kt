package app.search

import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import com.brinelio.burulas.ui.search.RouteOrStationClickHandler
import kotlinx.coroutines.flow.FlowCollector
import views.hide
import views.show

/**
 * Collects the view model's search results and shows each emission in the history list.
 */
class SearchResultsSetupCollector(private val activity: RouteAndStationsListActivity) {

    /**
     * Suspends for as long as the searchResults flow runs. Each emission replaces the history
     * list's adapter.
     */
    suspend fun collect() {
        activity.viewModel.stationResults.collect(SearchResultsAdapterSetter(activity))
    }

    /**
     * Hides the search list, shows the history container and fills the history list with the emitted results.
     */
    class SearchResultsAdapterSetter(
        private val activity: RouteAndStationsListActivity
    ) : FlowCollector<List<RouteOrStationModel>> {
        /**
         * Runs once per emission. The results are copied into a new ArrayList, so the adapter does
         * not hold the emitted list itself.
         */
        override suspend fun emit(list: List<RouteOrStationModel>) {
            activity.binding.searchRecycler.hide()
            activity.binding.historyContainer.show()
            activity.binding.historyRecycler.show()

            activity.binding.historyRecycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            activity.binding.historyRecycler.adapter = RouteOrStationAdapter(
                ArrayList<RouteOrStationModel>().apply { addAll(list) }
            ) { RouteOrStationClickHandler(activity).onItemClick(it) }
            // The progress indicator is hidden only after the new adapter is in place.
            activity.setProgressVisible(false)
        }
    }
}
