/*
 * Response model that pairs the Station list read from the stations key with the four status
 * values overridden from BaseModel.
 */
package com.brinelio.burulas.data.network.model.favorites.station

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The status fields carry no SerializedName, so Gson matches them by property name.
 */
data class GetStationFavoritesResponse(
    @SerializedName("stations")
    val stations: List<Station>,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
): BaseModel
