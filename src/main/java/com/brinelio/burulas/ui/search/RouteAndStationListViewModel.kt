/*
 * Drives a combined route-and-station search list. Creation launches three task coroutines, each
 * built from this view model. startSearch turns a query and the active type filters into the
 * shared request, then publishes the matched items. The route and station type lists are public
 * mutable fields that startSearch reads both to build the filters and to link each result to its
 * type model.
 */
package com.brinelio.burulas.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.search.SearchRepository
import app.route.repo.RouteRepositoryImpl
import app.route.repo.RouteService
import app.search.GetRouteAndStationsHistoryTask
import app.search.GetRouteTypesTask
import app.search.GetStationTypesTask
import app.station.api.StationRepositoryImpl
import app.station.api.StationApi
import app.support.CoroutineScopeProvider
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.data.network.model.search.routeandstations.request.SearchRoutesAndStationsRequest
import com.brinelio.burulas.data.network.model.search.routeandstations.response.SearchRoutesAndStationsResponse
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import data.result.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RouteAndStationListViewModel(
    searchRepository: SearchRepository,
    stationRepository: StationRepositoryImpl,
    filterRepository: RouteRepositoryImpl,
    val dispatchers: CoroutineScopeProvider
) : ViewModel() {
    val searchRepository: SearchRepository = searchRepository
    val stationRepository: StationApi = stationRepository
    val filterRepository: RouteService = filterRepository

    @JvmField
    var searchRequest = SearchRoutesAndStationsRequest()

    @JvmField
    var searchJob: Job? = null

    private val searchEvents = MutableSharedFlow<SearchListState>()
    val searchState: Flow<SearchListState>
        get() = searchEvents

    private val routeResults = MutableSharedFlow<List<RouteOrStationModel>>()
    val routeResponse: Flow<List<RouteOrStationModel>>
        get() = routeResults

    val stationResults = MutableSharedFlow<List<RouteOrStationModel>>()

    /**
     * The active flag on each entry decides whether its typeId goes into the request; the list is
     * read at search time, so flag changes apply from the next startSearch.
     */
    @JvmField
    var routeTypes = arrayListOf<RouteTypeModel>()
    @JvmField
    var stationTypes = arrayListOf<StationTypeModel>()

    /**
     * replay = 1, so a collector that subscribes late still receives the last type list.
     */
    var routeTypeEvents = MutableSharedFlow<List<RouteTypeModel>>(replay = 1)
    val vehicleTypeResponse: Flow<List<RouteTypeModel>>
        get() = routeTypeEvents

    var stationTypeEvents = MutableSharedFlow<List<StationTypeModel>>(replay = 1)
    val stationTypeResponse: Flow<List<StationTypeModel>>
        get() = stationTypeEvents

    /**
     * The three tasks run concurrently in no set order, so a search started before they finish
     * uses the type lists as they stand at that moment.
     */
    init {
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope(), block = GetRouteTypesTask(this))
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope(), block = GetStationTypesTask(this))
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope(), block = GetRouteAndStationsHistoryTask(this))
    }

    /** The filter sheet's name for [startSearch]. */
    fun search(query: String) = startSearch(query)

    fun startSearch(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            searchEvents.emit(SearchListState.EmptyState.INSTANCE)

            // All searches share one request object. A new search cancels the one still
            // running, so only the latest query's results are emitted.
            searchRequest.queryParam = query

            // 0 is sent when no type filter is active
            stationTypes.filter { it.active }.map { it.typeId }.toCollection(arrayListOf()).let {
                // Example: station types 2 (active) and 5 (inactive) yield [2]. A fresh list is
                // assigned, so the previous request's list is left as it was.
                if (it.isEmpty()) it.add(0)
                searchRequest.stationTypes = it
            }

            // Route types follow the same rule through an explicit loop: active typeIds in list
            // order, or [0] when none are active, stored as vehicleTypes.
            routeTypes.apply {
                val types = arrayListOf<Int>()

                forEach { routeType ->
                    if (routeType.active)
                        types.add(routeType.typeId)
                }

                if (types.isEmpty())
                    types.add(0)

                searchRequest.vehicleTypes = types
            }

            // Only a non-empty commonResultList is emitted. A null or empty one emits nothing
            // further, and a failed call emits LoadingState on searchState.
            when (val result = searchRepository.searchRoutesAndStations(searchRequest)) {
                is Result2.Success -> {
                    val commonResultList = (result.responseData as SearchRoutesAndStationsResponse).commonResultList
                    if (!commonResultList.isNullOrEmpty()) {
                        // isStation chooses which type list is searched by typeId, so the same id
                        // can match a route type for one item and a station type for another; an
                        // unmatched id leaves the field null.
                        commonResultList.forEach { resultModel ->
                            if (!resultModel.isStation)
                                resultModel.routeType = routeTypes.find { it.typeId == resultModel.typeId }
                            else
                                resultModel.stationType = stationTypes.find { it.typeId == resultModel.typeId }
                        }

                        routeResults.emit(commonResultList)
                    }
                }

                is Result2.Error -> {
                    searchEvents.emit(SearchListState.LoadingState.INSTANCE)
                }
            }
        }
    }
}
