package app.forgotpassword

import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity

/**
 * Suspends for as long as the collecting coroutine is alive, because collecting the state flow
 * never completes.
 */
private suspend fun ForgotPasswordWithEmailActivity.setupFlows() {
    viewModel.uiState.collect(ForgotPasswordWithEmailStateCollector(this@setupFlows))
}
