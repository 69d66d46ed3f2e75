/*
 * Maps each planner state emission onto the trip planner screen. The Loading flag drives the
 * shared progress bar, errors and no-solution results clear the view model's results, and Idle
 * hides the search result list.
 */
package ui.planner.flow

import android.view.View
import com.brinelio.burulas.ui.planner.PlannerState
import com.brinelio.burulas.ui.planner.TripPlannerActivity
import kotlinx.coroutines.flow.receiveAsFlow
import views.hide

suspend fun PlannerStateCollector(activity: TripPlannerActivity) {
    activity.viewModel.plannerState.collect { CellState ->
        val binding = activity.binding

        val progressBar = binding.includeProgressbar.progressBar
        when (CellState) {
            is PlannerState.Loading -> {
                val isLoading: Boolean = CellState.isLoading
                // Visibility only changes when it differs, so repeated Loading emissions with the
                // same flag leave the bar as it is.
                if (isLoading) {
                    if (progressBar.visibility == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE)
                    }
                }
                if (!isLoading) {
                    if (progressBar.visibility == View.VISIBLE) {
                        progressBar.hide()
                    }
                }
            }

            is PlannerState.ResponseError -> {
                activity.viewModel.clearResults()
            }

            is PlannerState.SolutionNotFound -> {
                activity.viewModel.clearResults()
                // Unlike ResponseError, a missing solution also reveals the no-data text, and no
                // branch here hides it again.
                binding.textNoData.setVisibility(View.VISIBLE)
            }

            is PlannerState.Idle -> {
                val listPlannerSearchResult =
                    binding.listPlannerSearchResult
                listPlannerSearchResult.hide()
            }
        }
    }
}
