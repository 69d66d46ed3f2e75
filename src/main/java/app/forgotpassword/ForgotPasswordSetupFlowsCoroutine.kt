/*
 * Feeds the forgot-password activity's view-model state flow into a collector that updates that
 * activity; the call stays suspended for as long as collection runs.
 */
package app.forgotpassword

import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordSetupFlowsCoroutine(private val activity: ForgotPasswordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.value.uiState.collect(ForgotPasswordStateCollector(activity))
    }
}
