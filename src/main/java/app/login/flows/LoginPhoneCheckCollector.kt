/*
 * Passes each eventFlow value to handleCheckPhoneEvent, suspending until the flow completes or the
 * caller is cancelled.
 */
package app.login.flows

import com.brinelio.burulas.ui.login.LoginActivity
import kotlinx.coroutines.flow.collect

object LoginPhoneCheckCollector {

    suspend fun collect(activity: LoginActivity) {
        activity.viewModel.eventFlow.collect {
            activity.handleCheckPhoneEvent(it)
        }
    }
}
