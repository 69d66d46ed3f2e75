/*
 * Opens a VisaOrSubsDetailDialog for each subscription check response the view model emits. The
 * response fills the subscription slot of the dialog, and the visa slot stays null.
 */
package app.ui.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.VisaOrSubsDetailDialog
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse
import com.brinelio.burulas.ui.cardaction.CardActionActivity
import kotlinx.coroutines.InternalCoroutinesApi

class SubscriptionCheckFlowLauncher(private val activity: CardActionActivity) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun launch() {
        // Collection runs only while the activity is at least STARTED. It is cancelled when the
        // activity stops and starts again on return.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().subscriptionStateFlow.collect { res: CheckSubscriptionByCardNoResponse ->
                VisaOrSubsDetailDialog().apply {
                    // The callback gets the dialog, the activity and the same response.
                    listener = SubscriptionOrVisaCallback(
                        this,
                        this@SubscriptionCheckFlowLauncher.activity,
                        res,
                    )
                }.showVisaOrSubs(
                    activity.supportFragmentManager,
                    null,
                    res
                )
            }
        }
    }
}
