/*
 * Wraps a list of station type records in the success and message fields that BaseModel declares.
 */
package com.brinelio.burulas.data.network.model.station.type

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * stationTypes is nullable, so a successful response may still carry no list.
 */
data class StationTypeResponse(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("messageCode") override val messageCode: String,
    @SerializedName("message") override val message: String,
    @SerializedName("userMessage") override val userMessage: String,

    @SerializedName("stationTypes") val stationTypes: List<StationTypeModel>?,
) : BaseModel
