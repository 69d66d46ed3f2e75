/*
 * Backs a route search screen: on creation it loads the route types once and publishes them, and
 * each searchRoute call sends the shared request to the search repository and publishes the
 * matching routes. States go out on uiState, routes on routeResponse and the type list on
 * vehicleTypeResponse, all emitted from IO coroutines. searchRoute attaches type models from the
 * list stored by that initial load.
 */
package com.brinelio.burulas.ui.routesearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.search.SearchRepository
import app.route.repo.RouteRepositoryImpl
import app.route.repo.RouteService
import com.brinelio.burulas.data.network.model.route.RouteModel
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel
import com.brinelio.burulas.data.network.model.route.type.RouteTypesResponse
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.data.network.model.search.routeandstations.request.SearchRoutesAndStationsRequest
import com.brinelio.burulas.data.network.model.search.routeandstations.response.SearchRoutesAndStationsResponse
import data.result.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RouteSearchViewModel(
    searchRepository: SearchRepository,
    filterRepository: RouteRepositoryImpl
) : ViewModel() {
    val searchRepository: SearchRepository = searchRepository
    private val filterRepository: RouteService = filterRepository

    @JvmField
    var searchRequest = SearchRoutesAndStationsRequest()

    @JvmField
    var searchJob: Job? = null

    /**
     * With no replay, a state emitted while nothing collects is dropped, so a screen that
     * subscribes late misses earlier states.
     */
    private val uiEvents = MutableSharedFlow<SearchState>()
    val uiState: Flow<SearchState>
        get() = uiEvents

    private val routeResults = MutableSharedFlow<List<RouteModel>>()
    val routeResponse: Flow<List<RouteModel>>
        get() = routeResults

    /**
     * replay = 1 lets a collector that subscribes after init still receive the loaded type list.
     */
    private val vehicleTypeResults = MutableSharedFlow<List<RouteTypeModel>>(replay = 1, extraBufferCapacity = 1)
    val vehicleTypeResponse: Flow<List<RouteTypeModel>>
        get() = vehicleTypeResults

    val filterState = MutableSharedFlow<List<RouteOrStationModel>>(replay = 1, extraBufferCapacity = 1)

    /**
     * Set only when init loads a non-empty type list; until then, or after a failed load, every
     * lookup in searchRoute finds nothing and leaves routeTypeModel null.
     */
    private var routeTypes = arrayListOf<RouteTypeModel>()


    init {
        viewModelScope.launch(Dispatchers.IO) {
            uiEvents.emit(SearchState.Loading.INSTANCE)

            // Loading comes first; an error and a null or empty list both fall back to Initial.
            // Types are emitted before Success, so the list is already published when Success is
            // seen.
            when (val response = filterRepository.getRouteTypes()) {
                is Result2.Success -> {
                    val types = (response.responseData as RouteTypesResponse).vehicleTypes
                    if (types.isNullOrEmpty()) {
                        uiEvents.emit(SearchState.Initial.INSTANCE)
                    } else {
                        routeTypes = types as ArrayList<RouteTypeModel>
                        vehicleTypeResults.emit(types)
                        uiEvents.emit(SearchState.Success.INSTANCE)
                    }
                }

                is Result2.Error -> {
                    uiEvents.emit(SearchState.Initial.INSTANCE)
                }
            }
        }
    }

    fun searchRoute() {
        // Every search sends stationTypes as the single value 0, replacing what the request held.
        searchRequest.stationTypes = arrayListOf(0)

        // Only the latest job is kept. The earlier one is cancelled here.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            uiEvents.emit(SearchState.Error.INSTANCE)

            when (val result = searchRepository.searchRoutes(searchRequest)) {
                is Result2.Success -> {
                    val routes = (result.responseData as SearchRoutesAndStationsResponse).routes
                    // Only a non-empty list reaches routeResponse; an empty list and a failed call
                    // both report Empty on uiState instead.
                    if (routes.isNotEmpty()) {
                        // Each route gets the stored type whose typeId equals its vehicleType:
                        // with stored types 1 and 3, vehicleType 3 gets type 3 and vehicleType 7
                        // gets null.
                        routes.forEach { routeModel ->
                            routeModel.routeTypeModel = routeTypes.find { it.typeId == routeModel.vehicleType }
                        }

                        routeResults.emit(routes)
                    } else {
                        uiEvents.emit(SearchState.Empty.INSTANCE)
                    }
                }

                is Result2.Error -> {
                    uiEvents.emit(SearchState.Empty.INSTANCE)
                }
            }
        }
    }
}
