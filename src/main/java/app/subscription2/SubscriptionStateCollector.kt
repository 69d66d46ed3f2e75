/*
 * Collects the view model's uiEvents into a SubscriptionActivityStateCollector. collectStates
 * suspends for as long as that collection runs.
 */
package app.subscription2

import com.brinelio.burulas.ui.subscription.SubscriptionActivity

class SubscriptionStateCollector(
    private val activity: SubscriptionActivity
)  {



    suspend fun collectStates() {
        activity.getViewModel().uiEvents.collect(SubscriptionActivityStateCollector(activity))
    }
}
