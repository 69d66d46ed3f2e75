package app.transaction.api

import app.network.ApiService
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderResponse
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderResponse
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionRequest
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionResponse
import data.result.Result2
import data.result.toResult

/** The payment orders on the backend: top-up commission, then start and commit of an order. */
class BalanceRepository(private val api: ApiService) : TransactionApi {
    /**
     * The three calls differ only in endpoint and types; each hands the ApiService reply to
     * toResult.
     */
    override suspend fun topUpCommission(body: TopUpCommissionRequest): Result2<TopUpCommissionResponse> =
        api.topUpCommission(body).toResult()

    /**
     * This class keeps no state, so the order of start and commit is left to the callers.
     */
    override suspend fun startTransaction(body: StartTransactionOrderRequest): Result2<StartTransactionOrderResponse> =
        api.startTransactionOrder(body).toResult()

    override suspend fun commitTransaction(body: CommitTransactionOrderRequest): Result2<CommitTransactionOrderResponse> =
        api.commitTransactionOrder(body).toResult()
}
