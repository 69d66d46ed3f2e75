/*
 * Holds the payment-card screen's state in two shared flows and runs card-service calls in
 * viewModelScope. checkMasterpass and deleteCard both emit Loading(true) and fetch a token from
 * the repository; on an Error result they emit Error and then Loading(false). After a successful
 * fetch, the check hands the token response to CheckMasterPassJob, and deletion calls the
 * service's deleteCard with the token, card name and reference number. Service listener failures
 * go through the two private handlers, which launch the matching error coroutine with this view
 * model.
 */
package com.brinelio.burulas.ui.paymentcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.DeleteCardResult
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.masterpass.MasterpassRepository
import app.masterpass.MasterpassRepositoryImpl
import app.paymentcards.flow.CheckMasterPassJob
import app.paymentcards.flow.PaymentCard
import app.auth.AuthRepository
import data.result.Result2
import data.result.Result2 as ApiResult
import app.auth.AuthRepository as UserPreferences
import app.support.CoroutineScopeProvider

class PaymentCardViewModel(
    @JvmField val masterPassServices: MasterPassServices,
    masterpassRepository: MasterpassRepositoryImpl,
    authRepository: AuthRepository,
    @JvmField val dispatcher: CoroutineScopeProvider,
) : ViewModel() {
    /**
     * tokenRepository supplies the token for both checkMasterpass and deleteCard.
     */
    val tokenRepository: MasterpassRepository = masterpassRepository
    val cardRepository: UserPreferences = authRepository

    /**
     * Both flows keep the last value and drop the oldest; loading, result and error events all go
     * through loadingChannel, the card list through errorChannel.
     */
    val loadingChannel = MutableSharedFlow<PaymentCardEvent>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Each flow has a replay of 1, one extra buffer slot and DROP_OLDEST, so emit never suspends.
     * A collector that starts late sees only the latest item; for example, after Error then
     * Loading(false) it gets just Loading(false).
     */
    val errorChannel = MutableSharedFlow<List<PaymentCard>>(1, 1, BufferOverflow.DROP_OLDEST)

    /** The screens' names for the two flows: events (loadingChannel) and cards (errorChannel). */
    val events: MutableSharedFlow<PaymentCardEvent> get() = loadingChannel

    val cards: MutableSharedFlow<List<PaymentCard>> get() = errorChannel

    /**
     * Loading is shown first; if fetching the token fails, an Error event is sent and loading is
     * switched off.
     */
    fun checkMasterpass() {
        // dispatcher.createScope() is added to viewModelScope's context for this launch.
        viewModelScope.launch(dispatcher.createScope()) {
            loadingChannel.emit(PaymentCardEvent.Loading(true))
            // Only Success and Error are handled here; any other result emits nothing more.
            when (val response = tokenRepository.getMasterpassToken()) {
                is ApiResult.Success<*> -> {
                    withContext(dispatcher.createScope()) {
                        // invokeSuspend(Unit) runs the job inline inside this withContext, so the
                        // check's coroutine waits until the job returns.
                        CheckMasterPassJob(
                            response.responseData as MasterpassTokenResponse,
                            this@PaymentCardViewModel, null
                        ).invokeSuspend(Unit)
                    }
                }

                is ApiResult.Error -> {
                    loadingChannel.emit(PaymentCardEvent.Error(response.message ?: ""))
                    loadingChannel.emit(PaymentCardEvent.Loading(false))
                }

                else -> {}
            }
        }
    }

    fun deleteCard(card: PaymentCard) {
        viewModelScope.launch(dispatcher.createScope()) {
            loadingChannel.emit(PaymentCardEvent.Loading(true))
            when (val response = tokenRepository.getMasterpassToken()) {
                is ApiResult.Error -> {
                    // A null message becomes an empty string, and Loading(false) follows so
                    // loading is switched off after the error is reported.
                    loadingChannel.emit(PaymentCardEvent.Error(response.message ?: ""))
                    loadingChannel.emit(PaymentCardEvent.Loading(false))
                }

                is ApiResult.Success<*> -> {
                    // A null token or refNo becomes an empty string before the call, and card.name
                    // is what names the card to the service.
                    val token = (response.responseData as MasterpassTokenResponse).token.orEmpty()
                    val refNo = (response.responseData as MasterpassTokenResponse).refNo.orEmpty()
                    // The service calls this listener back outside the current coroutine, so each
                    // callback starts its own coroutine before it emits.
                    masterPassServices.deleteCard(token, card.name, refNo, object : DeleteCardListener {
                        override fun onInternalError(internalError: InternalError) {
                            handleInternalErrorRaiseInModels(internalError)
                        }

                        override fun onServiceError(serviceError: ServiceError) {
                            handleServiceErrorRaiseInModels(serviceError)
                        }

                        override fun onSuccess(result: DeleteCardResult) {
                            // This coroutine is launched on plain viewModelScope without the
                            // dispatcher context. CardDeleted is emitted before Loading(false), so
                            // collectors get the removal first.
                            viewModelScope.launch {
                                loadingChannel.emit(PaymentCardEvent.CardDeleted(card))
                                loadingChannel.emit(PaymentCardEvent.Loading(false))
                            }
                        }
                    })
                }

                else -> {}
            }
        }
    }

    /**
     * Launches HandleInternalErrorCoroutine as the coroutine body, passing this view model and the
     * error.
     */
    private fun handleInternalErrorRaiseInModels(internalError: InternalError) {
        viewModelScope.launch(
            block = HandleInternalErrorCoroutine(
                viewModel = this@PaymentCardViewModel,
                error = internalError
            )
        )
    }

    /**
     * Launches HandleServiceErrorCoroutine the same way for service errors.
     */
    private fun handleServiceErrorRaiseInModels(serviceError: ServiceError) {
        viewModelScope.launch(
            block = HandleServiceErrorCoroutine(
                viewModel = this@PaymentCardViewModel,
                error = serviceError
            )
        )
    }

    /** The SDK listeners' entry points (the card check and the card list call these). */
    fun onInternalError(internalError: InternalError) = handleInternalErrorRaiseInModels(internalError)

    /**
     * Like onInternalError, this only forwards; all four public error methods end in the two
     * private handlers.
     */
    fun onServiceError(serviceError: ServiceError) = handleServiceErrorRaiseInModels(serviceError)

    /** The card list step's names for onInternalError and onServiceError. */
    fun handleInternalError(internalError: InternalError) = onInternalError(internalError)

    fun handleServiceError(serviceError: ServiceError) = onServiceError(serviceError)
}
