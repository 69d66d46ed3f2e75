/*
 * Checks a subscription by card number: wraps the number in a request, calls the API and turns its
 * response into a Result2 through handleApiResult, returning that result unchanged.
 */
package app.subscription

import app.network.ApiService
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoRequest
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse
import data.result.Result2
import data.result.handleApiResult

class CardOperationRepository(private val api: ApiService) : SubscriptionCardChecker {

    override suspend fun checkSubscriptionByCardNo(cardNo: String): Result2<CheckSubscriptionByCardNoResponse?> {
        val checkRequest = CheckSubscriptionByCardNoRequest(cardNo)
        return api.checkSubscriptionByCardNo(checkRequest).handleApiResult()
    }
}
