/*
 * Shows the planner's search results by giving the result list a new SearchPoiAdapter, whose
 * selections go to a PoiSelectionListener on the activity.
 */
package ui.planner.flow

import android.view.View
import com.brinelio.burulas.ui.planner.PoiSelectionListener
import com.brinelio.burulas.ui.planner.SearchPoiAdapter
import com.brinelio.burulas.ui.planner.TripPlannerActivity
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun PlannerListCollector(activity: TripPlannerActivity) {
    activity.viewModel.plannerList.collect { list ->
        if (list.isNotEmpty() && activity.viewModel.resultsVisible.value) {
            activity.binding.listPlannerSearchResult.setVisibility(View.VISIBLE)
            activity.binding.listPlannerSearchResult.setAdapter(
                SearchPoiAdapter(
                    list,
                    PoiSelectionListener(activity)
                )
            )
        }
    }
}
