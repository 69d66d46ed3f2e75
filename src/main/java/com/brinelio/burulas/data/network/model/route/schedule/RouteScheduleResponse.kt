/*
 * Holds a route schedule reply as Gson parses it: the four status fields that BaseModel declares,
 * plus the schedule entries.
 */
package com.brinelio.burulas.data.network.model.route.schedule

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class RouteScheduleResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("getRouteSchedule")
    val routeScheduleList: List<RouteScheduleModel>
) : BaseModel
