package app.transaction.api;

import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest;
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderResponse;
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest;
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderResponse;
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionRequest;
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionResponse;

import data.result.Result2;
import kotlin.coroutines.Continuation;

/**
 * Suspending calls in the Kotlin calling convention: each returns either the Result2 or a
 * suspension marker, and resumes the given continuation later with the wrapped response.
 */
public interface TransactionApi {
    Object topUpCommission(TopUpCommissionRequest body, Continuation<? super Result2<TopUpCommissionResponse>> continuation);

    /** topUpCommission under the name the top-up screen uses. */
    default Object calculateTopUpCommission(TopUpCommissionRequest body, Continuation<? super Result2<TopUpCommissionResponse>> continuation) {
        return topUpCommission(body, continuation);
    }

    /**
     * Opens an order whose result is expected to feed a later commitTransaction request.
     */
    Object startTransaction(StartTransactionOrderRequest body, Continuation<? super Result2<StartTransactionOrderResponse>> continuation);

    Object commitTransaction(CommitTransactionOrderRequest body, Continuation<? super Result2<CommitTransactionOrderResponse>> continuation);
}
