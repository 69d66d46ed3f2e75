/*
 * Gson model of one route at a station, with its ids, code, number, description and direction as
 * received.
 */
package com.brinelio.burulas.data.network.model.favorites.station

import com.google.gson.annotations.SerializedName

/**
 * Kotlin types mark these non-null, yet Gson skips the constructor, so any missing key leaves that
 * field null.
 */
data class StationRoute(
    @SerializedName("directionType")
    val directionType: String,
    @SerializedName("routeCode")
    val routeCode: String,
    @SerializedName("routeDescription")
    val routeDescription: String,
    @SerializedName("routeId")
    val routeId: Int,
    @SerializedName("routeNo")
    val routeNo: Int,
    @SerializedName("vehicleTypeId")
    val vehicleTypeId: Int
)
