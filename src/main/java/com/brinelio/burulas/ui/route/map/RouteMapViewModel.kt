package com.brinelio.burulas.ui.route.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.route.map.RouteCoordinatesContinuation
import app.route.map.RouteVehiclesContinuation
import app.route.map.VehicleFetchLoop
import app.route.repo.RouteRepositoryImpl
import app.route.repo.RouteService
import app.support.CoroutineScopeProvider
import com.brinelio.burulas.data.network.model.route.RouteModel
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.data.network.model.route.vehicle.location.VehicleLocationModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds one route for the map: its stops, its line coordinates and the vehicles on it, for the
 * direction being shown. Each kind of data reaches the screen through its own flow, which keeps
 * the latest value for a collector that starts late (the map collectors start once the map is
 * ready).
 */
class RouteMapViewModel(
    repository: RouteRepositoryImpl,
    private val dispatchers: CoroutineScopeProvider
) : ViewModel() {
    /**
     * The constructor takes the implementation, but it is exposed only as RouteService.
     */
    val repository: RouteService = repository

    @JvmField
    var routeModel: RouteModel? = null

    /** Direction code being shown ("G", "D" or "R"). */
    @JvmField
    var direction: String? = null

    /** The vehicle refresh loop; cancelled when the direction changes. */
    @JvmField
    var directionJob: Job? = null

    /** Every stop of the route, in both directions. */
    @JvmField
    var routeStations: ArrayList<RouteStationModel>? = null

    @JvmField
    var startStation: RouteStationModel? = null

    /** Every line point of the route, in both directions. */
    @JvmField
    var routeCoordinates: ArrayList<RouteCoordinateModel> = ArrayList()

    /**
     * With replay of 1, a collector that starts late gets the last list at once. There is no
     * initial value, so nothing arrives before the first load.
     */
    val coordinatesState = MutableSharedFlow<List<RouteCoordinateModel>>(replay = 1)
    val stationsState = MutableSharedFlow<List<RouteStationModel>>(replay = 1)
    val vehiclesState = MutableSharedFlow<List<VehicleLocationModel>>(replay = 1)
    val routeMapState = MutableSharedFlow<RouteMapState>(replay = 1)

    /**
     * Loads the route once: stops, line and a vehicle refresh loop, all for the given direction.
     */
    fun loadRoute(route: RouteModel, directionCode: String) {
        // A later call, such as after the activity is recreated while this view model is kept,
        // does nothing, so the first route and direction stay.
        if (routeModel != null) return
        routeModel = route
        direction = directionCode
        // The stops, the line and the vehicle loop load side by side; none waits for another.
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            getStations(route.routeNo)
        }
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            RouteCoordinatesContinuation(this@RouteMapViewModel, route.routeNo).invoke(this)
        }
        // Only this Job is kept, because it is the one cancelled on a direction change.
        directionJob = viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            VehicleFetchLoop(route.routeNo)
        }
    }

    /** Line points in their order along the route. */
    fun toMapPoints(coordinates: List<RouteCoordinateModel>): ArrayList<RouteCoordinateModel> =
        ArrayList(coordinates.sortedBy { it.sequence })

    suspend fun fetchRouteVehicles(routeId: Int) {
        RouteVehiclesContinuation(this, routeId).invoke(viewModelScope)
    }
}
