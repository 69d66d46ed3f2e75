/*
 * Fetches dealer center types, and dealers near a location, through the API service, and converts
 * each API result into Result2. Both methods map the three result kinds the same way and keep no
 * state.
 */
package app.melveria

import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaRequest
import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaResponse
import com.brinelio.burulas.data.network.model.topupdealers.type.DealerCenterTypesResponse
import app.network.ApiService
import result.ApiResult
import data.result.Result2

class MelveRiaRepositoryImpl (private val api: ApiService): MelveRiaApi {
    override suspend fun getDealerCenterTypes(): Result2<DealerCenterTypesResponse> {
        return when (val result = api.getDealerTypes()) {
            is ApiResult.ApiSuccess -> Result2.Success(result.data)
            is ApiResult.ApiError -> Result2.Error(result.exception.message ?: result.exception.localizedMessage, null)
            is ApiResult.ApiException2 -> Result2.Error(result.message, result.messageCode)
        }
    }

    override suspend fun getMelveRia(request : MelveRiaRequest): Result2<MelveRiaResponse> {
        // The coordinates are sent to the API as strings built from the request fields.
        val lat = "${request.latitude}"
        val lon = "${request.longitude}"

        return when (val result = api.getDealers(lat,lon)) {
            is ApiResult.ApiSuccess -> Result2.Success(result.data)
            is ApiResult.ApiError -> Result2.Error(result.exception.message ?: result.exception.localizedMessage, null)
            is ApiResult.ApiException2 -> Result2.Error(result.message, result.messageCode)
        }
    }
}
