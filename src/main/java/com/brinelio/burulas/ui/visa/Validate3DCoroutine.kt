/*
 * Starts MasterPass 3D validation when the object is built: it shows a loading state, then calls
 * validateTransaction3D on the given web view with a listener. The listener's callbacks post UI
 * events on the view model and pass each outcome to commitTransactionOrder.
 */
package com.brinelio.burulas.ui.visa

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import kotlinx.coroutines.launch

internal class Validate3DCoroutine(
    private val viewModel: VisaViewModel,
    private val webView: MasterPassWebView
) {
    /**
     * Validation starts in init, so building the object is enough and there is no separate start
     * call.
     */
    init {
        viewModel.viewModelScope.launch {
            viewModel.uiEvents.emit(VisaState.LoadingState(true))
            viewModel.masterPassRepository
                .getMasterPassSdk()
                .validateTransaction3D(webView, Validate3DListener(viewModel))
        }
    }

    class Validate3DListener(
        private val viewModel: VisaViewModel
    ) : ValidateTransaction3DListener {
        /**
         * Clears loading, then commits with a fixed description, code "0", success true and the
         * token from the result.
         */
        override fun onSuccess(transaction: ValidateTransaction3DResult) {
            viewModel.viewModelScope.launch {
                viewModel.uiEvents.emit(VisaState.LoadingState(false))
                viewModel.commitTransactionOrder(
                    "3D_VALIDATION_SUCCESS", "0",
                    true, transaction.token
                )
            }
        }

        /**
         * Does nothing, so this callback sends no UI event and no commit.
         */
        override fun onVerifyUser(result: ServiceResult) {}

        override fun onServiceError(error: ServiceError) {
            viewModel.viewModelScope.launch {
                // A null description becomes an empty string only for the UI, while
                // commitTransactionOrder gets the raw value. Error paths commit with success false
                // and no token.
                viewModel.uiEvents.emit(VisaState.ErrorState(error.responseDesc ?: ""))
                viewModel.uiEvents.emit(VisaState.LoadingState(false))
                viewModel.commitTransactionOrder(
                    error.responseDesc, error.responseCode,
                    false, null
                )
            }
        }

        /**
         * Follows the same order as the service error path, using the internal error's description
         * and code.
         */
        override fun onInternalError(error: InternalError) {
            viewModel.viewModelScope.launch {
                viewModel.uiEvents.emit(VisaState.ErrorState(error.errorDesc ?: ""))
                viewModel.uiEvents.emit(VisaState.LoadingState(false))
                viewModel.commitTransactionOrder(
                    error.errorDesc, error.errorCode,
                    false, null
                )
            }
        }
    }
}
