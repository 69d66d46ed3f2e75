/*
 * Holds a single search result that may be either a route or a station, with route fields and
 * station fields side by side and nullable. Java serialization of it only succeeds if the nested
 * types are serializable too.
 */
package com.brinelio.burulas.data.network.model.search.routeandstations

import types.RouteDirection
import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import java.io.Serializable

data class RouteOrStationModel(
    var isStation: Boolean = false,
    val id: Int,
    val description: String,
    val typeId: Int,
    var routeCode: String? = null, // route code
    var routeNo: String? = null, // route no
    var direction: RouteDirection? = null,
    var routeType: RouteTypeModel? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var stationType: StationTypeModel? = null,
    val stationRoutes: List<StationRoute>? = null
) : Serializable
