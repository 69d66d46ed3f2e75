/*
 * Turns route-related calls on the injected ApiService into the Result2 type that RouteService
 * callers consume. Each method makes one suspend call and maps its three ApiResult outcomes the
 * same way: ApiError becomes Result2.Error with only the exception's message, ApiException2
 * becomes Result2.Error with both message and messageCode, and ApiSuccess becomes Result2.Success
 * around the response body. Only getRouteTypes changes the data before returning it, by marking
 * every vehicle type active. The class keeps no state besides the api reference, so its methods
 * need no particular call order.
 */
package app.route.repo

import app.network.ApiService
import result.ApiResult
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateResponse
import com.brinelio.burulas.data.network.model.route.nearstation.RouteNearStationResponse
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationsResponse
import com.brinelio.burulas.data.network.model.route.schedule.RouteScheduleResponse
import com.brinelio.burulas.data.network.model.route.type.RouteTypesResponse
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListRequest
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListResponse
import com.brinelio.burulas.data.network.model.route.vehicle.location.RouteVehiclesLocationsResponse
import data.result.Result2

/**
 * No caching happens here, so every call on this class triggers a fresh call on api.
 */
class RouteRepositoryImpl(val api: ApiService) : RouteService {
    override suspend fun getRouteSchedule(
        routeId: Int,
        uuid: String,
        lang: String
    ): Result2<RouteScheduleResponse> {
        // This when has no else branch, so it compiles only while these three subtypes cover every
        // ApiResult. A new subtype would have to be handled here and in each sibling method.
        return when (val result = api.getRouteSchedule(routeId, uuid, lang)) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                // Unlike the ApiError branch above, this one passes the server's messageCode on to
                // callers, so code-specific handling works only for this kind of failure.
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> Result2.Success(result.data)
        }
    }

    override suspend fun getRouteCoordinates(routeId: Int): Result2<RouteCoordinateResponse> {
        return when (val result = api.getRouteCoordinate(routeId)) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> Result2.Success(result.data)
        }
    }

    override suspend fun getRouteStations(routeId: Int): Result2<RouteStationsResponse> {
        return when (val result = api.getRouteStations(routeId)) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> Result2.Success(result.data)
        }
    }

    override suspend fun getNearStation(
        routeId: Int,
        lat: String,
        lon: String,
        distance: String
    ): Result2<RouteNearStationResponse> {
        // lat, lon and distance are forwarded as plain strings, with no parsing or range check in
        // this layer.
        return when (val result = api.getRouteNearStation(routeId, lat, lon, distance)) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> Result2.Success(
                result.data
            )
        }
    }

    override suspend fun getRouteVehiclesLocations(routeId: Int): Result2<RouteVehiclesLocationsResponse> {
        // Each call returns a one-time snapshot of vehicle locations, so callers must call again
        // to refresh them.
        return when (val result = api.getRouteVehicleLocations(routeId)) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> Result2.Success(
                result.data
            )
        }
    }

    override suspend fun getRouteTypes(): Result2<RouteTypesResponse> {
        // The data comes from the vehicle-types endpoint even though the result is typed as
        // RouteTypesResponse.
        return when (val result = api.getVehicleTypes()) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> {
                // Overwrites active with true on every vehicle type, so any value sent by the
                // server is lost. The list is changed in place before it is wrapped. If
                // vehicleTypes is null, the loop is skipped and the response still counts as a
                // success.
                result.data.vehicleTypes?.forEach { vehicleType -> vehicleType.active = true }
                Result2.Success(result.data)
            }
        }
    }

    override suspend fun getRouteVehicleList(
        request: GetRouteVehicleListRequest
    ): Result2<GetRouteVehicleListResponse> {
        // The request object is forwarded whole; building and checking it is left to the caller.
        return when (val result = api.getRouteVehicleList(request)) {
            is ApiResult.ApiError   -> Result2.Error(
                result.exception.message
            )
            is ApiResult.ApiException2 -> {
                Result2.Error(
                    result.message,
                    result.messageCode
                )
            }
            is ApiResult.ApiSuccess -> Result2.Success(
                result.data
            )
        }
    }
}
