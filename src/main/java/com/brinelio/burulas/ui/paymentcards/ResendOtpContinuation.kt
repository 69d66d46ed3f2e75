/*
 * Asks the Masterpass SDK to resend the one-time password, reusing the refNo of the token already
 * stored rather than fetching a new one. Success turns loading off, and errors go to the view
 * model's handlers.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.ResendOtpListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.ResendOtpResult
import kotlinx.coroutines.launch

class ResendOtpContinuation(
    private val viewModel: PaymentCardViewModel
) {

    suspend fun resendOtp() {

        viewModel.loadingChannel.send(PaymentCardEvent.Loading2(true))
        val tokenResponse = viewModel.tokenRepository.getStoredToken()
        // When no token is stored, the refNo is an empty string, and it is still passed to
        // resendOtp.
        val captchaUrl = tokenResponse?.refNo.orEmpty()

        viewModel.masterPassServices.resendOtp(
            captchaUrl,
            object : ResendOtpListener {
                override fun onInternalError(internalError: InternalError) {
                    viewModel.onInternalError(internalError)
                }

                override fun onServiceError(serviceError: ServiceError) {
                    viewModel.onServiceError(serviceError)
                }

                override fun onSuccess(result: ResendOtpResult) {
                    // Sent from a coroutine on viewModelScope because the callback is not a
                    // suspend function.
                    viewModel.viewModelScope.launch {
                        viewModel.loadingChannel.send(PaymentCardEvent.Loading2(false))
                    }
                }
            })
    }
}
