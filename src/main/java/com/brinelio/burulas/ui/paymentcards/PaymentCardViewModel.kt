package com.brinelio.burulas.ui.paymentcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.DeleteCardResult
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.masterpass.MasterpassRepository
import app.masterpass.MasterpassRepositoryImpl
import app.paymentcards.flow.CheckMasterPassJob
import paymentcards.PaymentCard
import repository.AuthRepository
import repository.UserPreferences
import result.ApiResult
import app.support.CoroutineScopeProvider

class PaymentCardViewModel(
    val masterPassServices: MasterPassServices,
    masterpassRepository: MasterpassRepositoryImpl,
    authRepository: AuthRepository,
    val dispatcher: CoroutineScopeProvider,
) : ViewModel() {
    val tokenRepository: MasterpassRepository = masterpassRepository
    val cardRepository: UserPreferences = authRepository

    /**
     * Both flows are built with the same 1, 1, 2 arguments; loading, result and error events all
     * go through loadingChannel here.
     */
    val loadingChannel = i0_2.e<PaymentCardEvent>(1, 1, 2)

    val errorChannel = i0_2.e<PaymentCardEvent>(1, 1, 2)

    /**
     * Loading is shown first; if fetching the token does not succeed, nothing else is emitted, so
     * loading is never turned off here.
     */
    fun checkMasterpass() {
        viewModelScope.launch(dispatcher.createScope()) {
            loadingChannel.emit(PaymentCardEvent.Loading(true))
            when (val response = tokenRepository.getMasterpassToken()) {
                is ApiResult.Success<*> -> {
                    // The check runs on the UI context with the fetched token.
                    withContext(
                        dispatcher.uiContext(),
                        CheckMasterPassJob(
                            masterpassToken = response.responseData as MasterpassTokenResponse,
                            viewModel = this@PaymentCardViewModel
                        )
                    )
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
                    // An error with no message still sends an Error event, using an empty string.
                    loadingChannel.emit(PaymentCardEvent.Error(response.message ?: ""))
                }

                is ApiResult.Success<*> -> {
                    // Missing token or reference number are passed as empty strings rather than
                    // stopping the delete.
                    val token = (response.responseData as MasterpassTokenResponse).token.orEmpty()
                    val refNo = (response.responseData as MasterpassTokenResponse).refNo.orEmpty()
                    // The card is identified to Masterpass by its name, not by its list position.
                    masterPassServices.deleteCard(token, card.name, refNo, object : DeleteCardListener {
                        override fun onInternalError(internalError: InternalError) {
                            handleInternalErrorRaiseInModels(internalError)
                        }

                        override fun onServiceError(serviceError: ServiceError) {
                            handleServiceErrorRaiseInModels(serviceError)
                        }

                        override fun onSuccess(result: DeleteCardResult) {
                            // The callback may come from outside the ViewModel's coroutines, so
                            // emission is relaunched in viewModelScope; CardDeleted goes before
                            // Loading(false) so the list updates before the spinner hides.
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
     * SDK error callbacks are moved into viewModelScope so the error coroutine is cancelled with
     * the ViewModel.
     */
    private fun handleInternalErrorRaiseInModels(internalError: InternalError) {
        viewModelScope.launch(
            block = HandleInternalErrorCoroutine(
                viewModel = this@PaymentCardViewModel,
                error = internalError
            )
        )
    }

    private fun handleServiceErrorRaiseInModels(serviceError: ServiceError) {
        viewModelScope.launch(
            block = HandleServiceErrorCoroutine(
                viewModel = this@PaymentCardViewModel,
                error = serviceError
            )
        )
    }
}
