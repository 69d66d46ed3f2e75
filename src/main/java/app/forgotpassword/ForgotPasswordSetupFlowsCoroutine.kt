package app.forgotpassword

import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity

/**
 * Suspends until the collecting coroutine is cancelled, because collecting the state flow never
 * completes on its own.
 */
private suspend fun ForgotPasswordActivity.setupFlows() {
    viewModel.uiState.collect(ForgotPasswordStateCollector(this@setupFlows))
}
