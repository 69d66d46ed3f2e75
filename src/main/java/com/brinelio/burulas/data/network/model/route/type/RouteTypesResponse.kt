/*
 * Wraps the reply to a route type list call: BaseModel status fields plus a vehicleTypes array
 * read into RouteTypeModel entries.
 */
package com.brinelio.burulas.data.network.model.route.type

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * vehicleTypes is nullable, so callers must handle a reply with no list.
 */
data class RouteTypesResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("vehicleTypes")
    val vehicleTypes: List<RouteTypeModel>?
) : BaseModel
