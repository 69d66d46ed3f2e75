/*
 * Links the client's account through the Masterpass SDK, after first fetching a fresh token from
 * the view model's token repository. One suspend call drives the whole flow. It turns loading on
 * and reports a token error through the view model's loadingChannel. On success it passes the
 * token and refNo to linkCardToClient with a listener. SDK errors go back to the view model's own
 * handlers, and user verification dismisses the screen and turns loading off.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import data.result.Result2
import kotlinx.coroutines.launch

class LinkAccountContinuation(
    private val viewModel: PaymentCardViewModel
) {

    suspend fun linkAccount() {

        // Loading is shown before the token request. A result that is neither Error nor Success
        // runs no branch below, so this flag stays set.
        viewModel.loadingChannel.send(PaymentCardEvent.Loading2(true))
        val tokenResponse = viewModel.tokenRepository.fetchToken()
        if (tokenResponse is Result2.Error) {
            val msg = tokenResponse.message.orEmpty()
            viewModel.loadingChannel.send(PaymentCardEvent.ErrorState(msg))
            viewModel.loadingChannel.send(PaymentCardEvent.Loading2(false))
        } else if (tokenResponse is Result2.Success) {
            // The cast throws ClassCastException if the repository returns any other payload type;
            // a null token or refNo becomes an empty string.
            val responseToken = tokenResponse.responseData as MasterpassTokenResponse
            val token = responseToken.token.orEmpty()
            val captchaUrl = responseToken.refNo.orEmpty()

            viewModel.masterPassServices.linkCardToClient(
                token, captchaUrl,
                object : LinkCardToClientListener {
                    override fun onInternalError(internalError: InternalError) {
                        viewModel.onInternalError(internalError)
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        viewModel.onServiceError(serviceError)
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        // Listener callbacks are not suspend functions, so the events are sent
                        // from a coroutine on viewModelScope, with Dismissed sent before loading
                        // is turned off.
                        viewModel.viewModelScope.launch {
                            viewModel.loadingChannel.send(PaymentCardEvent.Dismissed)
                            viewModel.loadingChannel.send(PaymentCardEvent.Loading2(false))
                        }
                    }
                }
            )
        }
    }
}
