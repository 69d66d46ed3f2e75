/*
 * Holds one vehicle's live state on a route as Gson parses it: plate, IDs, coordinates and three
 * station slots.
 */
package com.brinelio.burulas.data.network.model.route.vehicle.list

import com.google.gson.annotations.SerializedName

/**
 * Each slot pairs a station ID with its order number on the route: before, current and after the
 * vehicle; routeType here is a plain Int, not the RouteType used in RouteTypeModel.
 */
data class RouteVehicleModel(
    @SerializedName("plate")
    var plate: String,
    @SerializedName("hbbId")
    var hbbId: Int,
    @SerializedName("routeNo")
    var routeNo: Int,
    @SerializedName("beforeStationId")
    var beforeStationId: Int,
    @SerializedName("beforeStationOrderNo")
    var beforeStationOrderNo: Int,
    @SerializedName("currentStationId")
    var currentStationId: Int,
    @SerializedName("currentStationOrderNo")
    var currentStationOrderNo: Int,
    @SerializedName("afterStationId")
    var afterStationId: Int,
    @SerializedName("afterStationOrderNo")
    var afterStationOrderNo: Int,
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("routeType")
    var routeType: Int
)
