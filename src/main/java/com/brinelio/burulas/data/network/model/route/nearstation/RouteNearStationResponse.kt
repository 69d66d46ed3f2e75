/*
 * Wraps the near-station reply: the BaseModel status fields plus one station payload.
 */
package com.brinelio.burulas.data.network.model.route.nearstation

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The station sits under the JSON key getRouteStationNear as a single object, not a list.
 */
data class RouteNearStationResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("getRouteStationNear")
    val nearStationModel: RouteNearStationModel
) : BaseModel
