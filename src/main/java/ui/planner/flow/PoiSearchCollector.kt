package ui.planner.flow

import com.brinelio.burulas.ui.planner.TripPlannerActivity

/**
 * Collecting keeps the flow active even though each value is dropped.
 */
suspend fun PoiSearchCollector(activity: TripPlannerActivity) {
    // The emitted search results are not handled here
    activity.viewModel.poiSearchResult.collect { }
}
