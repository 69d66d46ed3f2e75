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
import app.support.CoroutineScopeProvider

class PaymentCardViewModel(
    @JvmField val masterPassServices: MasterPassServices,
    masterpassRepository: MasterpassRepositoryImpl,
    authRepository: AuthRepository,
    @JvmField val dispatcher: CoroutineScopeProvider,
) : ViewModel() {
    val tokenRepository: MasterpassRepository = masterpassRepository
    val cardRepository: AuthRepository = authRepository

    /**
     * Both flows keep the last value and drop the oldest; loading, result and error events all go
     * through loadingChannel, the card list through errorChannel.
     */
    val loadingChannel = MutableSharedFlow<PaymentCardEvent>(1, 1, BufferOverflow.DROP_OLDEST)

    val errorChannel = MutableSharedFlow<List<PaymentCard>>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Loading is shown first; if fetching the token does not succeed, nothing else is emitted, so
     * loading is never turned off here.
     */
    fun checkMasterpass() {
        viewModelScope.launch(dispatcher.createScope()) {
            loadingChannel.emit(PaymentCardEvent.Loading(true))
            when (val response = tokenRepository.getMasterpassToken()) {
                is Result2.Success<*> -> {
                    // The check runs on the UI context with the fetched token.
                    withContext(dispatcher.createScope()) {
                        CheckMasterPassJob(
                            response.responseData as MasterpassTokenResponse,
                            this@PaymentCardViewModel, null
                        ).invokeSuspend(Unit)
                    }
                }

                else -> {}
            }
        }
    }

    fun deleteCard(card: PaymentCard) {
        viewModelScope.launch(dispatcher.createScope()) {
            loadingChannel.emit(PaymentCardEvent.Loading(true))
            when (val response = tokenRepository.getMasterpassToken()) {
                is Result2.Error -> {
                    // An error with no message still sends an Error event, using an empty string.
                    loadingChannel.emit(PaymentCardEvent.ErrorState(response.message ?: ""))
                }

                is Result2.Success<*> -> {
                    // Missing token or reference number are passed as empty strings rather than
                    // stopping the delete.
                    val token = (response.responseData as MasterpassTokenResponse).token.orEmpty()
                    val refNo = (response.responseData as MasterpassTokenResponse).refNo.orEmpty()
                    // The card is identified to Masterpass by its name, not by its list position.
                    masterPassServices.deleteCard(token, card.name, refNo, object : DeleteCardListener {
                        override fun onInternalError(internalError: InternalError) {
                            onInternalError(internalError)
                        }

                        override fun onServiceError(serviceError: ServiceError) {
                            onServiceError(serviceError)
                        }

                        override fun onSuccess(result: DeleteCardResult) {
                            // The callback may come from outside the ViewModel's coroutines, so
                            // emission is relaunched in viewModelScope; CardDeleted goes before
                            // Loading(false) so the list updates before the spinner hides.
                            viewModelScope.launch {
                                loadingChannel.emit(PaymentCardEvent.PaymentCardResultState(card))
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
     * SDK error callbacks are moved into viewModelScope so the error coroutine is cancelled with
     * the ViewModel.
     */
    fun onInternalError(internalError: InternalError) {
        viewModelScope.launch { handleInternalErrorCoroutine(internalError) }
    }

    fun onServiceError(serviceError: ServiceError) {
        viewModelScope.launch { handleServiceErrorCoroutine(serviceError) }
    }
}
