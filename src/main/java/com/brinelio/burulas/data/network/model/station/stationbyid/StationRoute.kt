/*
 * Gson-mapped route entry for a station, naming its direction, code, description and vehicle type.
 */
package com.brinelio.burulas.data.network.model.station.stationbyid

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of its own name, and none is declared nullable.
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
