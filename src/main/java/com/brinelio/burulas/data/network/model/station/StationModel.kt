/*
 * Holds one station as Gson reads it from JSON: its id, description, type id, coordinates kept as
 * text, and its routes.
 */
package com.brinelio.burulas.data.network.model.station

import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so a whole instance can be written with Java serialization. stationType
 * is mutable and starts null, so it can be filled in after parsing.
 */
data class StationModel(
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
    @SerializedName("stationRoutes")
    val stationRoutes: List<StationRoute>,
    var stationType: StationTypeModel? = null
) : Serializable
