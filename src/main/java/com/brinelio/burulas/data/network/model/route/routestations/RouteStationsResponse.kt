/*
 * Holds a route stations reply as Gson parses it: the four status fields that BaseModel declares,
 * plus the station list.
 */
package com.brinelio.burulas.data.network.model.route.routestations

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class RouteStationsResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("stations")
    val routeStationsList: List<RouteStationModel>
) : BaseModel
