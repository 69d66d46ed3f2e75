/*
 * Feeds the email activity's view-model state flow into a collector bound to the same activity;
 * the call stays suspended for as long as collection runs.
 */
package app.forgotpassword

import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordWithEmailSetupFlowsCoroutine(private val activity: ForgotPasswordWithEmailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModelLazy.value.uiState.collect(ForgotPasswordWithEmailStateCollector(activity))
    }
}
