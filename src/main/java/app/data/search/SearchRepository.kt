package app.data.search

import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.data.network.model.search.routeandstations.request.SearchRoutesAndStationsRequest
import com.brinelio.burulas.data.network.model.search.routeandstations.response.SearchRoutesAndStationsResponse
import data.result.Result2

/**
 * Route and station search with the saved search history. The history calls read or write the
 * local database at once, so callers run them off the main thread.
 */
interface SearchRepository {
    /**
     * Suspends for the network search; success or failure comes back as the Result2, not as a
     * thrown error.
     */
    suspend fun searchRoutesAndStations(request: SearchRoutesAndStationsRequest): Result2<SearchRoutesAndStationsResponse>

    /** Routes only, newest first. */
    fun getRouteHistory(): List<RouteOrStationModel>

    /** Routes and stations, newest first. */
    fun getAllRouteHistory(): List<RouteOrStationModel>

    fun clearRouteHistory()

    suspend fun searchRoutes(request: SearchRoutesAndStationsRequest): Result2<SearchRoutesAndStationsResponse>

    /**
     * Writes to the database at once, like the other history calls, so run it off the main thread.
     */
    fun insertRouteHistory(model: RouteOrStationModel)
}
