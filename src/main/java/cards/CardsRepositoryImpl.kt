/*
 * Implements CardRepository by forwarding each operation to exactly one ApiService call and
 * turning what comes back into a Result2. Five methods leave that conversion to toResult, while
 * submitAddCard, getCardInfoDetail, deleteCard and updateCard convert inline with the same
 * three-branch when. The injected api is the only state, so calls need no particular order.
 */
package cards

import result.ApiResult
import app.network.ApiService
import com.brinelio.burulas.data.network.model.cards.add.AddCardRequest
import com.brinelio.burulas.data.network.model.cards.add.AddCardResponse
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardRequest
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardResponse
import com.brinelio.burulas.data.network.model.cards.info.CardInfoResponse
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardRequest
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardResponse
import data.result.Result2
import data.result.toResult

/**
 * The api is the class's sole dependency; nothing is cached, so every method call reaches
 * ApiService again.
 */
class CardsRepositoryImpl(
    private val api: ApiService
) : CardRepository {

    /**
     * Sends the request through addOtherUserCard, while submitAddCard uses addUserCard with the
     * same request type.
     */
    override suspend fun addCard(request: AddCardRequest): Result2<AddCardResponse> {
        return api.addOtherUserCard(request).toResult()
    }

    override suspend fun getUserCards(): Result2<UserCardListResponse> {
        return api.getUserCardList().toResult()
    }

    override suspend fun getCardList(): Result2<UserCardListResponse> {
        return api.getOtherUserCardList().toResult()
    }

    override suspend fun submitAddCard(request: AddCardRequest): Result2<AddCardResponse> {
        // The when has no else branch, so as an expression it compiles only while these three
        // cases cover ApiResult, and a new subtype breaks it here and in the other inline copies.
        // An error from ApiError carries no messageCode, so callers branching on messageCode see
        // one only from ApiException2.
        return when (val r = api.addUserCard(request)) {
            is ApiResult.ApiSuccess -> Result2.Success(r.data)
            is ApiResult.ApiError -> Result2.Error(message = r.exception.message)
            is ApiResult.ApiException2 -> Result2.Error(messageCode = r.messageCode, message = r.message)
        }
    }

    override suspend fun getCardInfoDetail(cardToken: String, cardNumber: String, inquiryHistoryId: String): Result2<CardInfoDetailResponse> {
        return when (val r = api.getUserCardInfoDetail(cardToken, cardNumber, inquiryHistoryId)) {
            is ApiResult.ApiSuccess -> Result2.Success(r.data)
            is ApiResult.ApiError -> Result2.Error(message = r.exception.message)
            is ApiResult.ApiException2 -> Result2.Error(messageCode = r.messageCode, message = r.message)
        }
    }

    override suspend fun getCardInfo(cardNumber: String): Result2<CardInfoResponse> {
        // Error mapping here comes from toResult, not the inline when, so changing how errors are
        // reported needs edits in both places.
        return api.getCardInfo(cardNumber).toResult()
    }

    override suspend fun getTransactionDetail(request: TransactionDetailRequest): Result2<TransactionDetailResponse> {
        return api.getUserCardTransactionDetail(request).toResult()
    }

    override suspend fun deleteCard(request: DeleteCardRequest): Result2<DeleteCardResponse> {
        // Success wraps r.data without inspecting it, so any status inside DeleteCardResponse is
        // left for the caller to check.
        return when (val r = api.deleteUserCard(request)) {
            is ApiResult.ApiSuccess -> Result2.Success(r.data)
            is ApiResult.ApiError -> Result2.Error(message = r.exception.message)
            is ApiResult.ApiException2 -> Result2.Error(messageCode = r.messageCode, message = r.message)
        }
    }

    override suspend fun updateCard(request: UpdateCardRequest): Result2<UpdateCardResponse> {
        // Keep this copy of the mapping in step with the other inline ones when ApiResult or
        // Result2.Error changes.
        return when (val r = api.updateUserCard(request)) {
            is ApiResult.ApiSuccess -> Result2.Success(r.data)
            is ApiResult.ApiError -> Result2.Error(message = r.exception.message)
            is ApiResult.ApiException2 -> Result2.Error(messageCode = r.messageCode, message = r.message)
        }
    }


}
