package app.telteren.flows

import com.brinelio.burulas.ui.telteren.TelteRenActivity
import kotlinx.coroutines.flow.collect

object TelteRenStateCollector {

    /**
     * Suspends for as long as the state flow emits, forwarding each event to the activity; cancel
     * the calling coroutine to stop.
     */
    suspend fun collect(activity: TelteRenActivity) {
        activity.getViewModel().loadingFlow.collect { event ->
            activity.handleTelteRenEvent(event)
        }
    }
}
