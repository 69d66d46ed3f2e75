/*
 * Suspending check of a subscription by card number; called from Java it returns either a Result2
 * with the response or the suspension marker.
 */
package app.subscription;

import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse;

import kotlin.coroutines.Continuation;
import data.result.Result2;

public interface SubscriptionCardChecker {

    Object checkSubscriptionByCardNo(
            String cardNo,
            Continuation<? super Result2<CheckSubscriptionByCardNoResponse>> continuation
    );
}
