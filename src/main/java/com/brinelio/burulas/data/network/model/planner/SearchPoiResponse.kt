package com.brinelio.burulas.data.network.model.planner

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Stations and points of interest whose name matches the searched text.
 */
data class SearchPoiResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("getSearchPoiResult")
    val getSearchPoiResult: List<GetSearchPoiResult>
) : BaseModel {

    /** One match: its name, an icon address and the point the planner routes from or to. */
    data class GetSearchPoiResult(
        @SerializedName("stationOrPoiName")
        val stationOrPoiName: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
    )
}
