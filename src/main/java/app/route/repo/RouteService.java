/*
 * Declares asynchronous route lookups, most of them keyed by an integer route id. Every method
 * returns Object and takes a final parameter named continuation, typed over Result2 of its
 * response type.
 */
package app.route.repo;

import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateResponse;
import com.brinelio.burulas.data.network.model.route.nearstation.RouteNearStationResponse;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationsResponse;
import com.brinelio.burulas.data.network.model.route.schedule.RouteScheduleResponse;
import com.brinelio.burulas.data.network.model.route.type.RouteTypesResponse;
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListRequest;
import com.brinelio.burulas.data.network.model.route.vehicle.list.GetRouteVehicleListResponse;
import com.brinelio.burulas.data.network.model.route.vehicle.location.RouteVehiclesLocationsResponse;

import data.result.Result2;
import yd.d_2;

public interface RouteService {

    /**
     * The two strings after the route id are passed through as given; this interface does not fix
     * their meaning.
     */
    Object getRouteSchedule(int routeId, String first, String second, d_2<? super Result2<RouteScheduleResponse>> continuation);

    Object getRouteCoordinates(int routeId, d_2<? super Result2<RouteCoordinateResponse>> continuation);

    Object getRouteStations(int routeId, d_2<? super Result2<RouteStationsResponse>> continuation);

    Object getNearStation(int routeId, String first, String second, String third, d_2<? super Result2<RouteNearStationResponse>> continuation);

    Object getRouteVehiclesLocations(int routeId, d_2<? super Result2<RouteVehiclesLocationsResponse>> continuation);

    /**
     * The only lookup that takes no input besides the continuation.
     */
    Object getRouteTypes(d_2<? super Result2<RouteTypesResponse>> continuation);

    /**
     * Takes its inputs as a single request object rather than a route id.
     */
    Object getRouteVehicleList(GetRouteVehicleListRequest getRouteVehicleListRequest, d_2<? super Result2<GetRouteVehicleListResponse>> continuation);
}
