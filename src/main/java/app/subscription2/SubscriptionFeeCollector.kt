/*
 * Collects the view model's statusEvents flow, handing each response to a SubscriptionFeeObserver
 * for display.
 */
package app.subscription2

import com.brinelio.burulas.ui.subscription.SubscriptionActivity

class SubscriptionFeeCollector(
    private val activity: SubscriptionActivity
) {

    suspend fun collectFees() {
        activity.getViewModel().statusEvents.collect(SubscriptionFeeObserver(activity))
    }
}
