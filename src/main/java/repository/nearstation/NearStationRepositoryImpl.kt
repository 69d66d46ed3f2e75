/*
 * Fetches nearby stations and maps the API's three-way ApiResult into the app's Result type.
 * Success carries the data, ApiError keeps only the exception message, and ApiException2 keeps
 * both its message and message code.
 */
package repository.nearstation

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.nearstation.request.NearStationRequest
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationResponse
import app.network.ApiService
import result.ApiResult
import data.result.Result2

class NearStationRepositoryImpl(private val api: ApiService) : NearStationRepository {
    override suspend fun getNearStations(nearStationRequest: NearStationRequest): Result<NearStationResponse> {
        // Null coordinates become empty strings and null radius or count becomes 0, so an
        // incomplete request still reaches the API.
        return when (val response = api.getNearStations(
            nearStationRequest.latitude.orEmpty(),
            nearStationRequest.longitude.orEmpty(),
            nearStationRequest.radius ?: 0,
            nearStationRequest.count ?: 0
        )) {
            is ApiResult.ApiSuccess -> Result.Success(response.data)
            is ApiResult.ApiError -> Result.Error(response.exception.message)
            is ApiResult.ApiException2 -> Result.Error(response.message, response.messageCode)
        }
    }
}
