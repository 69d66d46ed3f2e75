package app.favorites.api

import app.network.ApiService
import com.brinelio.burulas.data.network.model.favorites.GetIsFavoriteRouteOrStationResponse
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteResponse
import com.brinelio.burulas.data.network.model.favorites.route.GetRouteFavoritesResponse
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationResponse
import com.brinelio.burulas.data.network.model.favorites.station.GetStationFavoritesResponse
import data.result.Result2
import data.result.toResult

/**
 * The user's favorite stations and routes, kept on the server: each call goes to the matching
 * favorite endpoint of the ApiService and maps its ApiResult to a Result2.
 */
class FavoriteRepository(private val api: ApiService) : FavoritesService {

    /**
     * Nothing is cached here: every call goes to the server, and toResult turns the ApiResult into
     * the Result2.
     */
    override suspend fun getRouteFavorites(): Result2<GetRouteFavoritesResponse> =
        api.getRouteFavorites().toResult()

    override suspend fun getStationFavorites(): Result2<GetStationFavoritesResponse> =
        api.getStationFavorites().toResult()

    /**
     * Both arguments go to the server unchanged; the type is not checked against the accepted
     * values here.
     */
    override suspend fun getIsFavoriteRouteOrStation(
        favoriteType: String,
        routeOrStationId: Int
    ): Result2<GetIsFavoriteRouteOrStationResponse> =
        api.isFavoriteRouteOrStation(favoriteType, routeOrStationId).toResult()

    override suspend fun addFavoriteRoute(body: FavoriteRouteRequest): Result2<FavoriteRouteResponse> =
        api.addFavoriteRoute(body).toResult()

    override suspend fun addFavoriteStation(body: FavoriteStationRequest): Result2<FavoriteStationResponse> =
        api.addFavoriteStation(body).toResult()

    /**
     * Sends the same FavoriteRouteRequest type that addFavoriteRoute takes, and returns the same
     * response type.
     */
    override suspend fun removeFavoriteRoute(body: FavoriteRouteRequest): Result2<FavoriteRouteResponse> =
        api.removeFavoriteRoute(body).toResult()

    /**
     * Like removeFavoriteRoute, this reuses the add call's request and response types.
     */
    override suspend fun removeFavoriteStation(body: FavoriteStationRequest): Result2<FavoriteStationResponse> =
        api.removeFavoriteStation(body).toResult()
}
