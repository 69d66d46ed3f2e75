/*
 * Wraps a near-station reply, where the four status fields satisfy BaseModel and stations carries
 * the found stations.
 */
package com.brinelio.burulas.data.network.model.nearstation.response

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Only stations is nullable, so callers must handle it being absent, for example when the reply
 * has no stations key.
 */
data class NearStationResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("stations")
    val stations: List<NearStationModel>?
) : BaseModel
