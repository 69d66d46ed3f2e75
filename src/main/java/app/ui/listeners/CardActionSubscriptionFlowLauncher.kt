/*
 * Turns the card action view model's event flow into screen feedback: subscription and visa check
 * results become messages under the matching title, and loading events switch the progress bar.
 * Any other state is ignored.
 */
package app.ui.listeners

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.cardaction.CardActionActivity
import com.brinelio.burulas.ui.cardaction.CardActionState
import kotlinx.coroutines.InternalCoroutinesApi
import views.hide

class CardActionSubscriptionFlowLauncher(private val activity: CardActionActivity) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun launch() {
        // This call suspends while the flow keeps emitting, so launch must run in its own
        // coroutine.
        activity.getViewModel().eventFlow.collect { state ->
            when(state) {
                is CardActionState.CheckSubscriptionResult -> {
                    activity.showMessage(activity.getString(R.string.subscription), state.message)
                }
                is CardActionState.Loading -> {
                    // True shows the bar; false hides it.
                    if (state.state)
                        activity.getBinding().progressBar.visibility = View.VISIBLE
                    else
                        activity.getBinding().progressBar.hide()
                }
                is CardActionState.CheckVisaResult -> {
                    activity.showMessage(activity.getString(R.string.online_visa), state.message)
                }
                else -> {}
            }
        }
    }
}
