/*
 * Routes each stateFlow value to handleLoginEvent, suspending the caller for as long as collection
 * runs.
 */
package app.login.flows

import com.brinelio.burulas.ui.login.LoginActivity
import kotlinx.coroutines.flow.collect

object LoginStateCollector {

    suspend fun collect(activity: LoginActivity) {
        activity.viewModel.stateFlow.collect { event ->
            activity.handleLoginEvent(event)
        }
    }
}
