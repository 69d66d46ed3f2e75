/*
 * A FlowCollector that passes each emitted SubscriptionState, with its activity, straight to the
 * static SubscriptionActivity.handleState.
 */
package app.subscription2

import com.brinelio.burulas.ui.subscription.SubscriptionActivity
import com.brinelio.burulas.ui.subscription.SubscriptionState
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionActivityStateCollector(
    private val activity: SubscriptionActivity
) : FlowCollector<SubscriptionState> {

    override suspend fun emit(value: SubscriptionState) {
        SubscriptionActivity.handleState(activity, value)
    }
}
