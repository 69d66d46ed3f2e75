/*
 * Drives a subscription purchase screen: it checks a card's subscription status, runs a Masterpass
 * purchase and reports each purchase outcome to the server as an order commit. Loading, error,
 * success and ready states go out on uiEvents, and subscription status goes out on statusEvents.
 * The purchase path first fetches a token and refNo, then calls purchase with the selected card
 * and customer. The error and success callbacks then call commitTransactionOrder, so a purchase
 * outcome leads to a second, server-side round trip.
 */
package com.brinelio.burulas.ui.subscription

import com.brinelio.burulas.ui.visa.getApi
import com.brinelio.burulas.ui.visa.getServices
import com.brinelio.burulas.ui.visa.getTokenResponse
import app.masterpass.MasterpassRepository
import app.masterpass.MasterpassRepositoryImpl
import app.paymentcards.flow.PaymentCard
import app.subscription.SubscriptionCardChecker
import app.subscription.CardOperationRepository
import app.transaction.api.TransactionApi
import app.transaction.api.BalanceRepository
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest
import data.result.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Takes concrete repositories but keeps them only through the TransactionApi,
 * SubscriptionCardChecker and MasterpassRepository types assigned below.
 */
class SubscriptionViewModel(
    orderRepository: BalanceRepository,
    subscriptionRepository: CardOperationRepository,
    masterpassRepository: MasterpassRepositoryImpl,
) : ViewModel() {

    /**
     * Read when the purchase call and the commit request are built; purchase receives null as is,
     * while the commit request sends an empty string instead.
     */
    var customerId: String? = null
    @JvmField var selectedPaymentCard: PaymentCard? = null

    val orderRepository: TransactionApi = orderRepository
    private val subscriptionRepository: SubscriptionCardChecker = subscriptionRepository
    val masterpassRepository: MasterpassRepository = masterpassRepository

    /**
     * A replay of one plus one extra slot with DROP_OLDEST means emit never suspends, and a new
     * collector sees only the latest state, such as Loading(false) after a finished check.
     */
    val uiEvents = MutableSharedFlow<SubscriptionState>(1, 1, BufferOverflow.DROP_OLDEST)
    val statusEvents = MutableSharedFlow<CheckSubscriptionByCardNoResponse>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Runs on the IO dispatcher and always brackets the lookup with Loading(true) and
     * Loading(false). A null error message is shown as an empty string, and success publishes on
     * statusEvents rather than uiEvents.
     */
    fun checkSubscription(cardNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uiEvents.emit(SubscriptionState.Loading(true))
            val response = subscriptionRepository.checkSubscriptionByCardNo(cardNo)
            when(response) {
                is Result2.Error -> {
                    uiEvents.emit(SubscriptionState.Error(response.message ?: ""))
                }
                is Result2.Success -> {
                    statusEvents.emit(response.responseData)
                }
            }
            uiEvents.emit(SubscriptionState.Loading(false))
        }
    }

    /**
     * Ödeme sonucunu sipariş olarak sunucuya iletir.
     */
    fun commitTransactionOrder(
        productId: String,
        transactionId: String,
        isThreeDSecure: Boolean,
        purchaseRef: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            uiEvents.emit(SubscriptionState.Loading(true))
            // Arguments are positional; two are fixed empty strings, the card number is null when
            // no card is selected, and purchaseRef carries the purchase token only on the 3-D
            // Secure success path.
            val request = CommitTransactionOrderRequest(
                "",
                productId,
                transactionId,
                selectedPaymentCard?.cardNumber,
                customerId ?: "",
                isThreeDSecure,
                "",
                purchaseRef,
            )
            val response = orderRepository.commitTransaction(request)
            when(response) {
                is Result2.Error -> {
                    // Non-3-D Secure commits come from the error callbacks, where productId holds
                    // the SDK error text, so that text is what the error state shows; with 3-D
                    // Secure the server's message is shown.
                    if(isThreeDSecure.not()) {
                        uiEvents.emit(SubscriptionState.Error(productId))
                    }
                    else {
                        uiEvents.emit(SubscriptionState.Error(response.message ?: ""))
                    }
                    // Loading(false) is emitted in both branches so the indicator clears whatever
                    // the server returns.
                    uiEvents.emit(SubscriptionState.Loading(false))
                }
                is Result2.Success -> {
                    if(isThreeDSecure.not()) {
                        uiEvents.emit(SubscriptionState.Error(productId))
                    }
                    else {
                        uiEvents.emit(SubscriptionState.Success)
                    }
                    uiEvents.emit(SubscriptionState.Loading(false))
                }
            }
        }
    }

    /**
     * Masterpass ile işlemi validate eder. Eğer başarılıysa PurchaseListener'dan onSuccess çağırılır.
     */
    fun getTokenAndPurchase(installmentCount: Int) {
        // Unlike the other two launches, this uses viewModelScope's default main dispatcher.
        viewModelScope.launch {

            uiEvents.emit(SubscriptionState.Loading(true))

            // This result is used only for its error message; token and refNo are read back
            // through getTokenResponse.
            val tokenResult = masterpassRepository.getMasterpassToken()

            val token = masterpassRepository.getTokenResponse()?.token
            val refNo = masterpassRepository.getTokenResponse()?.refNo
            // Shows an error and switches loading off when either value is missing.
            if (token == null || refNo == null) {
                uiEvents.emit(SubscriptionState.Error((tokenResult as? Result2.Error)?.message ?: ""))
                uiEvents.emit(SubscriptionState.Loading(false))
                return@launch
            }

            val services = masterpassRepository.getServices()

            // Each callback launches its own coroutine on viewModelScope because emit suspends and
            // the listener methods are plain functions.
            services.purchase(
                token,
                selectedPaymentCard?.name,
                installmentCount,
                customerId,
                refNo,

                object : PurchaseListener {
                    override fun onInternalError(internalError: InternalError) {
                        viewModelScope.launch {
                            uiEvents.emit(SubscriptionState.Error(internalError.errorDesc ?: ""))
                            uiEvents.emit(SubscriptionState.Loading(false))
                            // The error description becomes productId and the error code
                            // transactionId, with isThreeDSecure false. The commit then emits its
                            // own Loading(true) and Loading(false) pair after the Loading(false)
                            // above.
                            commitTransactionOrder(
                                productId = internalError.errorDesc,
                                transactionId = internalError.errorCode,
                                isThreeDSecure = false,
                                purchaseRef = null,
                            )
                        }
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        viewModelScope.launch {
                            uiEvents.emit(SubscriptionState.Error(serviceError.responseDesc ?: ""))
                            uiEvents.emit(SubscriptionState.Loading(false))
                            commitTransactionOrder(
                                productId = serviceError.responseDesc,
                                transactionId = serviceError.responseCode,
                                isThreeDSecure = false,
                                purchaseRef = null,
                            )
                        }
                    }

                    override fun onSuccess(result: PurchaseResult) {
                        viewModelScope.launch {
                            uiEvents.emit(SubscriptionState.Success)
                            uiEvents.emit(SubscriptionState.Loading(false))
                            // Commits with a fixed productId, transactionId "0" and the result
                            // token as purchaseRef; if the server accepts it, Success is emitted a
                            // second time.
                            commitTransactionOrder(
                                productId = "3D_VALIDATION_SUCCESS",
                                transactionId = "0",
                                isThreeDSecure = true,
                                purchaseRef = result.token,
                            )
                        }
                    }

                    // Emits Ready without committing anything and without emitting Loading(false).
                    override fun onVerifyUser(result: ServiceResult) {
                        viewModelScope.launch {
                            uiEvents.emit(SubscriptionState.Ready)
                        }
                    }
                }
            )
        }
    }
}
