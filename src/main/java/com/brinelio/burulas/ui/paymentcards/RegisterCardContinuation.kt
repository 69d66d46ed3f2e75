/*
 * Registers a new payment card with the Masterpass SDK, using a token fetched for this one
 * request. The form's card and CVV fields, expiry, holder name, alias and save checkbox are
 * captured at construction. The object is itself a suspend function of a CoroutineScope, so it can
 * be handed straight to launch. registerCard turns loading on and reports a token error through
 * loadingChannel. Otherwise it passes everything to masterPassServices.registerCard with a
 * listener that routes SDK errors to the view model and, on verification, dismisses the screen and
 * turns loading off.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterCardResult
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import data.result.Result2
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RegisterCardContinuation(
    private val viewModel: PaymentCardViewModel,
    private val cardNumberField: MasterPassEditText,
    private val expiryMonth: Int,
    private val expiryYear: Int,
    private val cardHolder: String,
    private val cardAlias: String,
    private val cvvField: MasterPassEditText,
    private val saveCardCheckbox: CompoundButton,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launched block (the add-card form's save button). */
    override suspend fun invoke(scope: CoroutineScope) = registerCard()

    suspend fun registerCard() {

        // Set before the token fetch. An Error result clears it below, but a result that is
        // neither Error nor Success leaves it set.
        viewModel.loadingChannel.send(PaymentCardEvent.Loading2(true))
        val tokenResponse = viewModel.tokenRepository.fetchToken()
        if (tokenResponse is Result2.Error) {
            val msg = tokenResponse.message.orEmpty()
            viewModel.loadingChannel.send(PaymentCardEvent.ErrorState(msg))
            viewModel.loadingChannel.send(PaymentCardEvent.Loading2(false))
        } else if (tokenResponse is Result2.Success) {
            // responseData must be a MasterpassTokenResponse or the cast throws; a null token or
            // refNo becomes an empty string.
            val responseToken = tokenResponse.responseData as MasterpassTokenResponse
            val token = responseToken.token.orEmpty()
            val captchaUrl = responseToken.refNo.orEmpty()

            // The refNo, held here as captchaUrl, goes in the sixth argument, between the card
            // holder and the alias.
            viewModel.masterPassServices.registerCard(token, cardNumberField,
                expiryMonth,
                expiryYear,
                cardHolder,
                captchaUrl,
                cardAlias,
                cvvField,
                saveCardCheckbox,
                object : RegisterCardListener {
                    override fun onInternalError(internalError: InternalError) {
                        viewModel.onInternalError(internalError)
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        viewModel.onServiceError(serviceError)
                    }

                    override fun onSuccess(result: RegisterCardResult) {
                        println()
                    }

                    override fun onVerifyUser(result: ServiceResult) {
                        // Callbacks are plain functions, so the two events go out in order from
                        // one coroutine on viewModelScope: Dismissed first, then loading off.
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
