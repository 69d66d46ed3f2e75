package app.favorites.api

import com.brinelio.burulas.data.network.model.favorites.GetIsFavoriteRouteOrStationResponse
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteResponse
import com.brinelio.burulas.data.network.model.favorites.route.GetRouteFavoritesResponse
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationResponse
import com.brinelio.burulas.data.network.model.favorites.station.GetStationFavoritesResponse
import data.result.Result2

/**
 * Suspend-style favorites API: each method suspends until the server answers and returns the
 * Result.
 */
interface FavoritesService {

    suspend fun getRouteFavorites(): Result2<GetRouteFavoritesResponse>

    suspend fun getStationFavorites(): Result2<GetStationFavoritesResponse>

    /**
     * Takes the favorite type ("STATION" or "ROUTE") and one identifier, a station id or a route
     * number, that the type tells apart.
     */
    suspend fun getIsFavoriteRouteOrStation(favoriteType: String, routeOrStationId: Int): Result2<GetIsFavoriteRouteOrStationResponse>

    /**
     * Add and remove share response types, so one handler can read the result of either.
     */
    suspend fun addFavoriteRoute(body: FavoriteRouteRequest): Result2<FavoriteRouteResponse>

    suspend fun addFavoriteStation(body: FavoriteStationRequest): Result2<FavoriteStationResponse>

    /**
     * Removal reuses the same request body types as the matching add calls.
     */
    suspend fun removeFavoriteRoute(body: FavoriteRouteRequest): Result2<FavoriteRouteResponse>

    /**
     * Takes the same body type as addFavoriteStation.
     */
    suspend fun removeFavoriteStation(body: FavoriteStationRequest): Result2<FavoriteStationResponse>
}
