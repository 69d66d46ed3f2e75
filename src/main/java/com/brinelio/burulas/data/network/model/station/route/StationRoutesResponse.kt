/*
 * Gson-mapped envelope for a station's route list, reusing the shared BaseModel status fields.
 */
package com.brinelio.burulas.data.network.model.station.route

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * stationRoutes is nullable, so a body that lacks that key gives null, not an empty list.
 */
data class StationRoutesResponse(

    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("stationRoutes")
    val stationRoutes: List<StationRouteModel>?

) : BaseModel
