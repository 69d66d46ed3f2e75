/*
 * Stores each non-empty cardsFlow list on the activity. Empty emissions are skipped, so the
 * previous cards remain.
 */
package app.telteren.flows

import com.brinelio.burulas.ui.telteren.TelteRenActivity
import kotlinx.coroutines.flow.collect

object TelteRenCardsCollector {

    suspend fun collect(activity: TelteRenActivity) {
        activity.getViewModel().cardsFlow.collect {
            if (it.isNotEmpty()) {
                activity.cards = it
            }
        }
    }
}
