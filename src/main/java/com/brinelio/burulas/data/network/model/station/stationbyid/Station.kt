/*
 * Gson-mapped station details, including position and the routes that stop there.
 */
package com.brinelio.burulas.data.network.model.station.stationbyid

import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute
import com.google.gson.annotations.SerializedName

/**
 * Coordinates stay strings, and stationRoutes holds the nearstation package's StationRoute rather
 * than this package's own.
 */
data class Station(
    @SerializedName("description")
    val description: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("stationId")
    val stationId: Int,
    @SerializedName("stationRoutes")
    val stationRoutes: List<StationRoute>,
    @SerializedName("stationTypeId")
    val stationTypeId: Int
)
