/*
 * Holds the state for a top-up paid with saved cards or Masterpass. On creation it requests the
 * commission for a fixed amount. It puts loading and error states on loadingFlow and the untyped
 * commission payload on selectedCardsFlow. loadMyCards and loadOtherCards put fetched card lists
 * on cardsFlow. purchaseWithMasterPass fetches a Masterpass token and hands it to the Masterpass
 * purchase service with the chosen option and card token, and the outcome comes back through
 * PurchaseCallbackHandler. startPurchase then commits the top-up order off the main thread.
 */
package com.brinelio.burulas.ui.telteren

import app.transcode.send

import kotlinx.coroutines.flow.MutableSharedFlow


import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cards.CardRepository
import cards.CardsRepositoryImpl
import com.brinelio.burulas.data.network.model.cards.cardlist.Card
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.masterpass.MasterpassRepository
import app.masterpass.MasterpassRepositoryImpl
import app.paymentcards.flow.PaymentCard
import data.result.Result2
import app.transaction.api.BalanceRepository
import app.transaction.api.TransactionApi
import util.EventChannelFlow
import util.ReadOnlyEventFlow

class TelteRenViewModel(
    balanceRepository: BalanceRepository,
    masterPassRepository: MasterpassRepositoryImpl,
    cardRepository: CardsRepositoryImpl
) : ViewModel() {
    val commissionRepository: TransactionApi
    val masterPassRepository: MasterpassRepository
    val cardRepository: CardRepository
    val loadingFlow: EventChannelFlow<UiState>
    /** loadingFlow under the name the purchase steps use. */
    val _loadingFlow: MutableSharedFlow<UiState> get() = loadingFlow
    @JvmField val selectedCardsFlow: MutableSharedFlow<Any?>
    /**
     * Payment card chosen on the screen; only its name is passed to the purchase, and null if
     * nothing is chosen.
     */
    @JvmField var selectedOption: PaymentCard? = null

    val cardsFlow: EventChannelFlow<Array<Card>>
    /**
     * Card token passed to the Masterpass purchase; an unset token is sent as an empty string.
     */
    var selectedToken: String? = null

    init {
        this.commissionRepository = balanceRepository
        this.masterPassRepository = masterPassRepository
        this.cardRepository = cardRepository
        // Replay 1 with one extra slot and DROP_OLDEST means a new collector gets the latest state
        // and send never suspends. Older states that no one has collected yet are dropped.
        loadingFlow = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        selectedCardsFlow = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        // The card list keeps its latest value: it is loaded in onCreate, before the screen's
        // collector subscribes on start, and a list sent in between would be lost.
        cardsFlow = MutableSharedFlow(1)
        // Load the commission for a default top-up amount
        viewModelScope.launch(Dispatchers.IO) {
            loadingFlow.send(UiState.LoadingState(true))
            val request: TopUpCommissionRequest = TopUpCommissionRequest(1000)
            val result: Result2<*> = commissionRepository.calculateTopUpCommission(request)
            // Result kinds other than Error and Success send nothing, which leaves loading on. On
            // error the message is sent before loading is switched off.
            if (result is Result2.Error) {
                loadingFlow.send(UiState.ErrorState(result.message ?: ""))
                loadingFlow.send(UiState.LoadingState(false))
            } else if (result is Result2.Success) {
                selectedCardsFlow.send(result.responseData)
                loadingFlow.send(UiState.LoadingState(false))
            }
        }
    }

    /**
     * Each call makes a new read-only wrapper over the same flow, so all wrappers see the same
     * values.
     */
    fun getSelectedCardsFlow(): ReadOnlyEventFlow<Any?> {
        return ReadOnlyEventFlow(selectedCardsFlow)
    }

    /**
     * This neither switches dispatcher nor sends Loading(true); the caller's coroutine decides
     * both. After a successful token fetch no loading state is sent here, and the handler built
     * with this view model receives the purchase outcome.
     */
    suspend fun purchaseWithMasterPass(amount: Int) {
        val result: Result2<*> = masterPassRepository.getMasterpassToken()
        // A token error is reported and loading is switched off.
        if (result is Result2.Error) {
            loadingFlow.send(UiState.ErrorState(result.message ?: ""))
            loadingFlow.send(UiState.LoadingState(false))
        } else if (result is Result2.Success) {
            val token: MasterpassTokenResponse =
                result.responseData as MasterpassTokenResponse
            // The reference number comes from the token response kept by the repository, not from
            // the one just fetched; a null value becomes an empty string.
            val tokenResponse: MasterpassTokenResponse? = masterPassRepository.tokenResponse
            masterPassRepository.services.purchase(
                token.token ?: "",
                selectedOption?.name,
                amount,
                selectedToken ?: "",
                tokenResponse?.refNo ?: "",
                PurchaseCallbackHandler(this)
            )
        }
    }

    /**
     * Launches commitTopUpOrder on the IO dispatcher with the purchase outcome values unchanged
     * and returns at once.
     */
    fun startPurchase(
        desc: String?,
        code: String?,
        isSuccess: Boolean,
        token: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            commitTopUpOrder(desc, code, isSuccess, token)
        }
    }

    /**
     * Failed calls and unsuccessful replies send nothing, so the list replayed last on cardsFlow
     * stays in place.
     */
    fun loadMyCards() {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result2<*> = cardRepository.getUserCards()
            if (result is Result2.Success) {
                val response: UserCardListResponse =
                    result.responseData as UserCardListResponse
                if (response.success) {
                    cardsFlow.send(response.cardList.toTypedArray())
                }
            }
        }
    }

    /**
     * This differs from loadMyCards only in calling getCardList. Both write to the same cardsFlow,
     * so the list that finishes last is the one replayed.
     */
    fun loadOtherCards() {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result2<*> = cardRepository.getCardList()
            if (result is Result2.Success) {
                val response: UserCardListResponse =
                    result.responseData as UserCardListResponse
                if (response.success) {
                    cardsFlow.send(response.cardList.toTypedArray())
                }
            }
        }
    }

    companion object {
        /**
         * purchaseWithMasterPass under the name of its continuation (GetTokenAndPurchaseContinuation),
         * as a static call for Java.
         */
        @JvmStatic
        suspend fun getTokenAndPurchase(viewModel: TelteRenViewModel, amount: Int) =
            viewModel.purchaseWithMasterPass(amount)
    }
}
