/*
 * Declares the asynchronous favorites API for routes and stations: listing each kind, checking
 * whether one item is a favorite, and adding or removing a route or station. Every method has the
 * Kotlin suspend-function shape, taking a Continuation that receives a Result wrapping the
 * matching response type and returning Object.
 */
package app.favorites.api;

import com.brinelio.burulas.data.network.model.favorites.GetIsFavoriteRouteOrStationResponse;
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest;
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteResponse;
import com.brinelio.burulas.data.network.model.favorites.route.GetRouteFavoritesResponse;
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest;
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationResponse;
import com.brinelio.burulas.data.network.model.favorites.station.GetStationFavoritesResponse;

import data.result.Result;
import kotlin.coroutines.Continuation;

public interface FavoritesService {

    Object getRouteFavorites(Continuation<? super Result<GetRouteFavoritesResponse>> $completion);

    Object getStationFavorites(Continuation<? super Result<GetStationFavoritesResponse>> $completion);

    Object getIsFavoriteRouteOrStation(String stationIDorRouteKod, int type, Continuation<? super Result<GetIsFavoriteRouteOrStationResponse>> $completion);

    Object addFavoriteRoute(FavoriteRouteRequest body, Continuation<? super Result<FavoriteRouteResponse>> $completion);

    Object addFavoriteStation(FavoriteStationRequest body, Continuation<? super Result<FavoriteStationResponse>> $completion);

    /**
     * Removal takes the same request types as addition, so one request object can describe both
     * adding and removing a route or station.
     */
    Object removeFavoriteRoute(FavoriteRouteRequest body, Continuation<? super Result<FavoriteRouteResponse>> $completion);

    Object removeFavoriteStation(FavoriteStationRequest body, Continuation<? super Result<FavoriteStationResponse>> $completion);
}
