/*
 * Collects the view model's uiState, rendering each state through AddCardStateCollector.
 */
package app.addcard

import com.brinelio.burulas.ui.addcard.AddCardActivity

internal suspend fun setUpFlows(activity: AddCardActivity) {
    activity.viewModel.value.uiState.collect(AddCardStateCollector(activity))
}
