/*
 * Gson-mapped record of one route that serves a station.
 */
package com.brinelio.burulas.data.network.model.station.route

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills routeId, and each other property reads the key of the same name.
 */
data class StationRouteModel(

    @SerializedName("id")
    val routeId: Int,
    @SerializedName("routeCode")
    val routeCode: String,
    @SerializedName("routeNo")
    val routeNo: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("routeType")
    val routeType: Int,
    @SerializedName("direction")
    val direction: String,
)
