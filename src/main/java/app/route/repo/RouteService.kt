package app.route.repo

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
 * Route data calls; each suspends and delivers its response wrapped in a Result2.
 */
interface RouteService {

    /**
     * The two strings are passed through as given; their meaning and format are set by the
     * implementation.
     */
    suspend fun getRouteSchedule(routeId: Int, first: String, second: String): Result2<RouteScheduleResponse>

    /**
     * Takes the route id alone.
     */
    suspend fun getRouteCoordinates(routeId: Int): Result2<RouteCoordinateResponse>

    /**
     * Takes the route id alone.
     */
    suspend fun getRouteStations(routeId: Int): Result2<RouteStationsResponse>

    /**
     * Takes three extra string arguments besides the route id, forwarded unchanged to the
     * implementation.
     */
    suspend fun getNearStation(routeId: Int, first: String, second: String, third: String): Result2<RouteNearStationResponse>

    /**
     * Each call asks again; this interface keeps no cached positions.
     */
    suspend fun getRouteVehiclesLocations(routeId: Int): Result2<RouteVehiclesLocationsResponse>

    /**
     * The only call with no route id or request body.
     */
    suspend fun getRouteTypes(): Result2<RouteTypesResponse>

    /**
     * The only call taking a request object instead of a route id.
     */
    suspend fun getRouteVehicleList(getRouteVehicleListRequest: GetRouteVehicleListRequest): Result2<GetRouteVehicleListResponse>
}
