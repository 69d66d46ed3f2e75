/*
 * Collects the activity's view-model state flow into StateCollector, which turns each state into a
 * dialog, a progress-bar visibility change or an error message; states are handled one at a time
 * in emission order, so the binding must exist before run starts.
 */
package app.cardinfo

import android.view.View
import views.hide
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity
import com.brinelio.burulas.ui.cardinformation.CardInformationState
import kotlinx.coroutines.flow.FlowCollector

class SetUpFlowsAction(
    private val activity: CardInformationActivity
) {
    suspend fun run() {
        // Suspends while the flow keeps emitting, so run returns only when the flow completes or
        // the calling coroutine is cancelled.
        activity.viewModel.value.state.collect(StateCollector(activity))
    }

    class StateCollector(
        private val activity: CardInformationActivity
    ) : FlowCollector<CardInformationState> {
        override suspend fun emit(value: CardInformationState) {
            when (value) {
                is CardInformationState.Idle -> {
                    val title = activity.getString(R.string.success)
                    val message = activity.getString(R.string.your_card_deleted)
                    activity.showErrorMessageWithCallback(title, message, UiEvent(activity))
                }
                is CardInformationState.Cleared -> {
                    val title = activity.getString(R.string.success)
                    val message = activity.getString(R.string.your_card_updated)
                    activity.showErrorMessageWithCallback(title, message, CardUpdatedEvent(activity))
                }
                is CardInformationState.Loading -> {
                    val progressView = activity.getBinding().progressBar

                    if (value.isLoading) {
                        // Only a GONE bar is shown, so an INVISIBLE bar stays as it is when
                        // loading starts.
                        if (progressView.visibility == View.GONE) {
                            progressView.visibility = View.VISIBLE
                        }
                    } else {
                        // Likewise only a VISIBLE bar is hidden, so repeated false states do
                        // nothing.
                        if (progressView.visibility == View.VISIBLE) {
                            progressView.hide()
                        }
                    }
                }

                is CardInformationState.ResponseError -> {
                    val title = activity.getString(R.string.error)
                    // The state's message is passed through unchanged under the generic error
                    // title.
                    val message = value.message
                    activity.showMessage(title, message)
                }
            }
        }
    }
}
