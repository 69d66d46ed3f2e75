package app.changepassword.flow

import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity
import kotlinx.coroutines.CoroutineScope

// Collects the change password state of the activity's view model (started from setupFlows)
class ChangePasswordFlowCollector(private val activity: ChangePasswordActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Suspends for as long as the state flow is collected; each emitted state goes to one
    // collector bound to this activity.
    activity.viewModel.value.state.collect(ChangePasswordStateCollector(activity))
  }
}
