/*
 * Connects route and station search to the remote API and keeps a local history of chosen results.
 * A successful search first folds the response's separate routes and stations into its
 * commonResultList, then wraps the same response in a success result. Both API failure kinds
 * become error results. History reads turn stored rows back into models. Inserts copy a model into
 * a history row stamped with the current time.
 */
package app.data.search

import data.result.Result2 as Result

import com.brinelio.burulas.data.database.AppDatabase
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.data.network.model.search.routeandstations.request.SearchRoutesAndStationsRequest
import com.brinelio.burulas.data.network.model.search.routeandstations.response.SearchRoutesAndStationsResponse
import com.google.gson.Gson
import app.network.ApiService
import data.result.Result2
import entity.RouteOrStationHistory
import result.ApiResult
import java.util.Calendar

class SearchRepositoryImpl(
    private val remoteSource: ApiService,
    private val database: AppDatabase
) : SearchRepository {

    override suspend fun searchRoutesAndStations(request: SearchRoutesAndStationsRequest): Result<SearchRoutesAndStationsResponse> {
        // mergeRoutesAndStations changes responseBody in place, so the Success below already
        // carries the combined list. No copy is made.
        return when (val response = remoteSource.searchRoutesAndStations(request)) {
            is ApiResult.ApiSuccess -> {
                val responseBody = response.data
                mergeRoutesAndStations(responseBody)
                Result.Success(responseBody)
            }
            is ApiResult.ApiError -> Result.Error(response.exception.message)
            is ApiResult.ApiException2 -> Result.Error(response.message, response.messageCode)
        }
    }

    override fun getRouteHistory(): List<RouteOrStationModel> {
        val list = database.routeHistoryDao.getRouteHistory()
        // A null or empty DAO result gives a fresh empty list. Each row is cast to
        // RouteOrStationHistory, so a row of any other type would throw ClassCastException.
        return if (list.isNullOrEmpty()) listOf()
        else list.map { (it as RouteOrStationHistory).toRouteOrStationModel() }
    }

    /**
     * Works like getRouteHistory, with the same empty handling and mapping, but reads through the
     * DAO's getAll.
     */
    override fun getAllRouteHistory(): List<RouteOrStationModel> {
        val list = database.routeHistoryDao.getAll()
        return if (list.isNullOrEmpty()) listOf()
        else list.map { (it as RouteOrStationHistory).toRouteOrStationModel() }
    }

    override fun clearRouteHistory() {
        database.routeHistoryDao.clearRouteHistory()
    }

    override suspend fun searchRoutes(request: SearchRoutesAndStationsRequest): Result<SearchRoutesAndStationsResponse> {
        // Takes the same path as searchRoutesAndStations: call the API, merge the lists on
        // success, then map errors with named arguments.
        return when (val responseBody = remoteSource.searchRoutesAndStations(request)) {
            is ApiResult.ApiSuccess -> {
                val response = responseBody.data
                mergeRoutesAndStations(response)
                Result.Success(response)
            }
            is ApiResult.ApiError -> Result.Error(responseBody.exception.message)
            is ApiResult.ApiException2 -> Result.Error(
                message = responseBody.message,
                messageCode = responseBody.messageCode
            )
        }
    }

    override fun insertRouteHistory(model: RouteOrStationModel) {
        // Direction is stored as its nullable value. The timestamp is taken at insertion time.
        database.routeHistoryDao.insertRouteHistory(
            RouteOrStationHistory(
                model.id,
                model.isStation,
                model.description,
                model.typeId,
                model.routeCode,
                model.routeNo,
                model.direction?.value,
                model.routeType,
                model.latitude,
                model.longitude,
                model.stationType,
                // Station routes are stored as JSON only when there are any
                if ((model.stationRoutes?.size
                        ?: 0) > 0
                ) Gson().toJson(model.stationRoutes) else null,
                Calendar.getInstance().time
            )
        )
    }

    // Combines the returned routes and stations into one list on the response
    private fun mergeRoutesAndStations(searchResponse: SearchRoutesAndStationsResponse) {
        val resultList = arrayListOf<RouteOrStationModel>()
        // Routes are added before stations, so the routes always lead the list. For example, 2
        // routes and 3 stations give 5 entries, with the routes at indices 0 and 1. Route numbers
        // become strings.
        searchResponse.routes.forEach {
            resultList.add(
                RouteOrStationModel(
                    isStation = false,
                    id = it.routeId,
                    description = it.description,
                    typeId = it.vehicleType,
                    routeCode = it.routeCode,
                    routeNo = it.routeNo.toString(),
                    direction = it.direction
                )
            )
        }
        searchResponse.stations.forEach {
            resultList.add(
                RouteOrStationModel(
                    isStation = true,
                    id = it.stationId,
                    description = it.description,
                    typeId = it.stationTypeId,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    stationRoutes = it.stationRoutes
                )
            )
        }
        // Replaces any list already held in commonResultList.
        searchResponse.commonResultList = resultList
    }
}
