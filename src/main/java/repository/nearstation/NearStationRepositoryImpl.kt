package repository.nearstation

import com.brinelio.burulas.data.network.model.nearstation.request.NearStationRequest
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationResponse
import app.network.ApiService
import response.ApiResult
import result.Result

class NearStationRepositoryImpl(private val api: ApiService) : NearStationRepository {
    override suspend fun getNearStations(nearStationRequest: NearStationRequest): Result<NearStationResponse> {
        // A missing latitude or longitude is sent as an empty string, and a missing radius or
        // count as 0.
        return when (val response = api.getNearStations(
            latitude = nearStationRequest.latitude.orEmpty(),
            longitude = nearStationRequest.longitude.orEmpty(),
            radius = nearStationRequest.radius ?: 0,
            count = nearStationRequest.count ?: 0
        )) {
            is ApiResult.ApiSuccess -> Result.Success(response.data)
            is ApiResult.ApiError -> Result.Error(response.exception.message)
            is ApiResult.ApiException2 -> Result.Error(response.message, response.messageCode)
        }
    }
}
