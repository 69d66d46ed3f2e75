/*
 * Gson-mapped reply to a coordinate request, carrying the BaseModel status fields plus an optional
 * list of CoordinatePoint values.
 */
package com.brinelio.burulas.data.network.model.coordinate

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * pointList is nullable, so callers have to handle a missing list as a separate case from an empty
 * one.
 */
data class GetWayCoordinateResponse(
    @SerializedName("message")
    override val message: String,

    @SerializedName("messageCode")
    override val messageCode: String,

    @SerializedName("success")
    override val success: Boolean,

    @SerializedName("userMessage")
    override val userMessage: String,

    @SerializedName("pointList")
    val pointList: List<CoordinatePoint>?
): BaseModel
