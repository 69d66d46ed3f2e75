/*
 * Holds one station near a route, as Gson reads it from the matching JSON keys.
 */
package com.brinelio.burulas.data.network.model.route.nearstation

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings and must be parsed before use; distance arrives already computed
 * as an Int.
 */
data class RouteNearStationModel(
    @SerializedName("stationId")
    val stationId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("stationTypeId")
    val stationTypeId: Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("stationSequence")
    val stationSequence: Int,
    @SerializedName("distance")
    val distance: Int
)
