package app.data.search

import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import entity.RouteOrStationHistory
import types.RouteDirection

/**
 * Turns a saved history row back into the search model it was made from (the reverse of
 * SearchRepositoryImpl.insertRouteHistory): the direction code becomes its RouteDirection and the
 * station routes are read back from their JSON.
 */
fun RouteOrStationHistory.toRouteOrStationModel(): RouteOrStationModel = RouteOrStationModel(
    isStation = isStation,
    id = id,
    description = description,
    typeId = typeId,
    routeCode = routeCode,
    routeNo = routeNo,
    direction = RouteDirection.values().firstOrNull { it.value == direction },
    routeType = routeType,
    latitude = latitude,
    longitude = longitude,
    stationType = stationType,
    stationRoutes = stationRoutes?.let {
        // The anonymous TypeToken keeps List<StationRoute> past erasure; without it Gson would
        // build plain maps, not StationRoute objects. A null column leaves stationRoutes null, and
        // an unknown direction code gives a null direction.
        Gson().fromJson<List<StationRoute>>(it, object : TypeToken<List<StationRoute>>() {}.type)
    }
)
