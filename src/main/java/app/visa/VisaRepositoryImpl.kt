/*
 * Checks a visa for a card number by wrapping it in a VisaRequest, sending it through ApiService
 * and converting the reply with toResult.
 */
package app.visa

import app.network.ApiService
import com.brinelio.burulas.data.network.model.visa.VisaRequest
import com.brinelio.burulas.data.network.model.visa.VisaResponse
import data.result.Result2
import data.result.toResult

class VisaRepositoryImpl(private val api: ApiService) : VisaService {
    override suspend fun fetchVisa(cardNo: String): Result2<VisaResponse> {
        val request = VisaRequest(cardNo)
        val r = api.checkVisaByCardNo(request)
        return r.toResult()
    }
}
