/*
 * Wraps a smart-station info reply: the status fields that BaseModel requires, plus a list of
 * SmartStationInfoResult entries.
 */
package com.brinelio.burulas.data.network.model.station.info

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * result is nullable, so callers must handle a missing list as well as an empty one.
 */
data class SmartStationInfoResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("result")
    val result: List<SmartStationInfoResult>?
) : BaseModel
