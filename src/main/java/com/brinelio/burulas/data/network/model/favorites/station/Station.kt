/*
 * Gson model of one station, with coordinates kept as strings and its serving routes nested as
 * StationRoute entries.
 */
package com.brinelio.burulas.data.network.model.favorites.station

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so a whole Station can travel through Java serialization; latitude and longitude
 * must be parsed before any numeric use.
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
): Serializable
