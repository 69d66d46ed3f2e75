/*
 * Wraps a server reply that lists route coordinate points next to the status fields that BaseModel
 * requires.
 */
package com.brinelio.burulas.data.network.model.route.coordinate

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The four status properties override BaseModel, so shared code can read success and messages; the
 * points come from the routeCoordinates key.
 */
data class RouteCoordinateResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("routeCoordinates")
    val routeCoordinates: List<RouteCoordinateModel>
) : BaseModel
