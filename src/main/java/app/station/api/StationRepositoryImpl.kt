package app.station.api

import app.network.ApiResult
import app.network.ApiService
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResponse
import com.brinelio.burulas.data.network.model.station.route.StationRoutesResponse
import com.brinelio.burulas.data.network.model.station.stationbyid.StationByIdResponse
import com.brinelio.burulas.data.network.model.station.type.StationTypeResponse
import data.result.Result2

class StationRepositoryImpl(
    private val api: ApiService
) : StationApi {
    override suspend fun getStationRoutes(id: Int): Result2<StationRoutesResponse> =
        api.getStationRoutes(id).toDomain2()

    override suspend fun getStationById(id: Int): Result2<StationByIdResponse> =
        api.getStationById(id).toDomain2()

    override suspend fun getStationTypes(): Result2<StationTypeResponse> {
        // Every returned station type is marked active before mapping, so all types start
        // selected; a null list is left as it is.
        return api.getStationTypes()
            .onSuccess { it.stationTypes?.map { it.active = true } }
            .toDomain2()
    }

    override suspend fun getStationInfo(id: Int): Result2<SmartStationInfoResponse> =
        api.getSmartStationInfo(id).toDomain2()
}
