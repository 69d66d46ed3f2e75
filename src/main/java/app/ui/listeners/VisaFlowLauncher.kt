package app.ui.listeners

import androidx.lifecycle.i0_2
import app.dialog.VisaOrSubsDetailDialog
import com.brinelio.burulas.data.network.model.visa.VisaResponse
import com.brinelio.burulas.ui.cardaction.CardActionActivity
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Visa counterpart of the subscription launcher; it uses the same dialog with the subscription
 * side null.
 */
class VisaFlowLauncher(private val activity: CardActionActivity) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun launch() {
        i0_2.u(activity) {
            activity.viewModel.visaResponse.collect { res: VisaResponse ->
                VisaOrSubsDetailDialog().apply {
                    // The null subscription response marks this callback as visa-only.
                    listener = SubscriptionOrVisaCallback(
                        dialog = this,
                        activity = activity,
                        subscriptionByCardNoResponse = null,
                    )
                }.showVisaOrSubs(
                    activity.supportFragmentManager,
                    visaResponse = res,
                    subscriptionByCardNoResponse = null
                )
            }
        }
    }
}
