/*
 * Renders each AddCardState onto AddCardActivity. Loading toggles the progress view, Error shows
 * the message under the error title, and Success asks for an in-app review and replaces the
 * container with a DashboardFragment. setUpFlows attaches this collector to uiState, so emit runs
 * once per state while collection lasts.
 */
package app.addcard

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.addcard.AddCardActivity
import com.brinelio.burulas.ui.addcard.AddCardState
import kotlinx.coroutines.flow.FlowCollector
import views.hide

class AddCardStateCollector(
    private val activity: AddCardActivity
) : FlowCollector<AddCardState> {

    override suspend fun emit(state: AddCardState) {
        when (state) {
            is AddCardState.Loading -> {
                val isVisible = state.isLoading
                val binding = activity.getBinding()
                // Visibility changes only when it differs, so repeated Loading states with the
                // same flag leave the view untouched.
                if (isVisible && binding.progress.isGone) {
                    binding.progress.isVisible = true
                }
                if (!isVisible && binding.progress.isVisible) {
                    binding.progress.hide()
                }
            }
            is AddCardState.Error -> {
                activity.showMessage(
                    activity.getString(R.string.error),
                    state.message
                )
            }
            is AddCardState.Success -> {
                activity.requestInAppReview()
                activity.supportFragmentManager.beginTransaction().replace(
                    activity.getBinding().container.id,
                    DashboardFragment()
                ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
            }
        }
    }
}
