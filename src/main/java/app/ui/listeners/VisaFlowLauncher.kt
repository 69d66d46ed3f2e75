/*
 * Opens a VisaOrSubsDetailDialog for each VisaResponse from the view model, with the visa slot
 * filled and the subscription slot null.
 */
package app.ui.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.VisaOrSubsDetailDialog
import com.brinelio.burulas.data.network.model.visa.VisaResponse
import com.brinelio.burulas.ui.cardaction.CardActionActivity
import kotlinx.coroutines.InternalCoroutinesApi

class VisaFlowLauncher(private val activity: CardActionActivity) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun launch() {
        // Collection is cancelled below STARTED and restarted when the activity reaches STARTED
        // again, so no dialog opens while the activity is stopped.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().visaStateFlow.collect { res: VisaResponse ->
                VisaOrSubsDetailDialog().apply {
                    // The callback gets null for the subscription response; the visa result goes
                    // only to the dialog.
                    listener = SubscriptionOrVisaCallback(
                        this,
                        this@VisaFlowLauncher.activity,
                        null,
                    )
                }.showVisaOrSubs(
                    activity.supportFragmentManager,
                    res,
                    null
                )
            }
        }
    }
}
