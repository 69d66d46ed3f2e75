package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.data.network.model.route.type.RouteTypesResponse
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.data.network.model.station.type.StationTypeResponse
import com.brinelio.burulas.ui.search.RouteAndStationListViewModel
import com.brinelio.burulas.ui.search.RouteAndStationsAdapter
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import com.brinelio.burulas.ui.search.RouteOrStationClickHandler
import com.brinelio.burulas.ui.search.SearchListState
import data.result.Result2
import kotlinx.coroutines.CoroutineScope
import views.hide
import views.show

/**
 * Loads the vehicle (route) types used by the search filter; a failed load leaves the list empty.
 */
class GetRouteTypesTask(private val viewModel: RouteAndStationListViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Only a success with a non-empty list changes anything. Otherwise routeTypes keeps its old
     * value and nothing is emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.filterRepository.getRouteTypes()
        if (result is Result2.Success) {
            // The cast throws if a success carries a different response type.
            val types = (result.responseData as RouteTypesResponse).vehicleTypes
            if (!types.isNullOrEmpty()) {
                // This is a copy, so later changes to the response list don't reach routeTypes.
                viewModel.routeTypes = ArrayList(types)
                // routeTypes is stored before the emit, so a collector that reads it sees the new
                // list.
                viewModel.routeTypeEvents.emit(types)
            }
        }
    }
}

/**
 * Loads the station types used by the search filter; a failed load leaves the list empty.
 */
class GetStationTypesTask(private val viewModel: RouteAndStationListViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The same rule applies: only a non-empty success list is stored and emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.stationRepository.getStationTypes2()
        if (result is Result2.Success) {
            val types = (result.responseData as StationTypeResponse).stationTypes
            if (!types.isNullOrEmpty()) {
                viewModel.stationTypes = ArrayList(types)
                viewModel.stationTypeEvents.emit(types)
            }
        }
    }
}

/**
 * Publishes the saved history (routes and stations, newest first) to the history list.
 */
class GetRouteAndStationsHistoryTask(private val viewModel: RouteAndStationListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The add and clear tasks publish to this same flow, stationResults.
        viewModel.stationResults.emit(viewModel.searchRepository.getAllRouteHistory())
    }
}

/**
 * Saves a tapped route or station in the history, then publishes the updated history.
 */
class AddHistoryTask(
    private val viewModel: RouteAndStationListViewModel,
    private val model: RouteOrStationModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The insert finishes before the history is read, so the emitted history includes the
        // tapped item.
        viewModel.searchRepository.insertRouteHistory(model)
        viewModel.stationResults.emit(viewModel.searchRepository.getAllRouteHistory())
    }
}

/**
 * Deletes the whole history, then publishes the (now empty) history.
 */
class RemoveAllHistoryTask(private val viewModel: RouteAndStationListViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RouteAndStationListViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The history is cleared before it is read back, so the emitted list shows the deletion.
        viewModel.searchRepository.clearRouteHistory()
        viewModel.stationResults.emit(viewModel.searchRepository.getAllRouteHistory())
    }
}

/**
 * Shows the progress overlay while a search runs: EmptyState starts a search, LoadingState ends a
 * failed one.
 */
class ObserveSearchStateTask(private val activity: RouteAndStationsListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the flow never completes, collect keeps this task running until its scope is
        // cancelled. States other than these two leave the overlay as it is.
        activity.viewModel.searchState.collect { state ->
            when (state) {
                is SearchListState.EmptyState -> activity.setProgressVisible(true)
                is SearchListState.LoadingState -> activity.setProgressVisible(false)
            }
        }
    }
}

/**
 * Shows each list of search results in place of the history; a tapped result is saved in the
 * history and opens its detail screen.
 */
class ObserveHistoryTask(private val activity: RouteAndStationsListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emission builds a new adapter and layout manager, which replace the previous ones.
        activity.viewModel.routeResponse.collect { results ->
            activity.binding.historyContainer.hide()
            activity.binding.searchRecycler.show()
            // The adapter gets a copy, so it does not share the emitted list.
            val adapter = RouteAndStationsAdapter(ArrayList(results), RouteOrStationClickHandler(activity))
            activity.adapter = adapter
            activity.binding.searchRecycler.layoutManager = LinearLayoutManager(activity)
            activity.binding.searchRecycler.adapter = adapter
            // The overlay is hidden only after the new adapter is attached.
            activity.setProgressVisible(false)
        }
    }
}
