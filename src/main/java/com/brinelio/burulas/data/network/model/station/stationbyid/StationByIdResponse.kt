/*
 * Gson-mapped reply carrying one Station plus the BaseModel status fields.
 */
package com.brinelio.burulas.data.network.model.station.stationbyid

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The status fields have no SerializedName, so Gson by default matches them by property name.
 */
data class StationByIdResponse(
    @SerializedName("station")
    val station: Station,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String

) : BaseModel
