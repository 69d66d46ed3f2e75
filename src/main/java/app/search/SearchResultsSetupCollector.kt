package app.search

import androidx.biometric.i_2
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import kotlinx.coroutines.flow.FlowCollector
import util.hide
import util.show

/**
 * Collects the view model's search results and shows each emission in the history list.
 */
class SearchResultsSetupCollector(private val activity: RouteAndStationsListActivity) {

    /**
     * Suspends for as long as the searchResults flow runs. Each emission replaces the history
     * list's adapter.
     */
    suspend fun collect() {
        activity.viewModel.searchResults.collect(SearchResultsAdapterSetter(activity))
    }

    /**
     * Hides the search list, shows the history container and fills the history list with the emitted results.
     */
    class SearchResultsAdapterSetter(
        private val activity: RouteAndStationsListActivity
    ) : FlowCollector<List<Any>> {
        /**
         * Runs once per emission. The results are copied into a new ArrayList, so the adapter does
         * not hold the emitted list itself.
         */
        override suspend fun emit(list: List<Any>) {
            activity.binding.searchRecycler.hide()
            activity.binding.historyContainer.show()
            activity.binding.historyRecycler.show()

            activity.binding.historyRecycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            activity.binding.historyRecycler.adapter = RouteOrStationAdapter(
                ArrayList<Any>().apply { addAll(list) },
                i_2(7, activity)
            )
            // The progress indicator is hidden only after the new adapter is in place.
            activity.setProgressVisible(false)
        }
    }
}
