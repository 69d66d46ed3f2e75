/*
 * Adapts ApiService to StationApi: each method passes its station id, if it takes one, to the
 * matching API call and turns the response into a Result2 with toResult. Only the station types
 * call changes data on the way.
 */
package app.station.api

import app.network.ApiService
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResponse
import com.brinelio.burulas.data.network.model.station.route.StationRoutesResponse
import com.brinelio.burulas.data.network.model.station.stationbyid.StationByIdResponse
import com.brinelio.burulas.data.network.model.station.type.StationTypeResponse
import data.result.Result2
import data.result.onSuccess
import data.result.toResult

class StationRepositoryImpl(
    private val api: ApiService
) : StationApi {
    override suspend fun getStationRoutes(stationId: Int): Result2<StationRoutesResponse> =
        api.getStationRoutes(stationId).toResult()

    override suspend fun getStationById(stationId: Int): Result2<StationByIdResponse> =
        api.getStationById(stationId).toResult()

    override suspend fun getStationTypes2(): Result2<StationTypeResponse> {
        // On success, every station type in the list has active set to true before conversion; a
        // null list is skipped by the safe call.
        return api.getStationTypes()
            .onSuccess { it.stationTypes?.map { it.active = true } }
            .toResult()
    }

    override suspend fun getSmartStationInfo(stationId: Int): Result2<SmartStationInfoResponse> =
        api.getSmartStationInfo(stationId).toResult()
}
