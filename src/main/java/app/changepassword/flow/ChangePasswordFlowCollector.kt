package app.changepassword.flow

import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity

// Collects the change password state of the activity's view model (started from setupFlows)
suspend fun collectChangePasswordFlow(activity: ChangePasswordActivity) {
    // Suspends for as long as the state flow is collected; each emitted state goes to one
    // collector bound to this activity.
    activity.viewModel.state.collect(ChangePasswordStateCollector(activity))
}
