/*
 * Carries the reply to a route vehicle list call: BaseModel status fields and a data array of
 * RouteVehicleModel positions.
 */
package com.brinelio.burulas.data.network.model.route.vehicle.list

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Status fields override BaseModel members, so shared code reads them the same way for every reply
 * type.
 */
data class GetRouteVehicleListResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("data")
    val data: List<RouteVehicleModel>,
) : BaseModel
