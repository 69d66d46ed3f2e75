/*
 * Holds the Gson-parsed reply of a search that returns routes and stations in separate lists, next
 * to the shared BaseModel status fields.
 */
package com.brinelio.burulas.data.network.model.search.routeandstations.response

import com.brinelio.burulas.data.network.model.BaseModel
import com.brinelio.burulas.data.network.model.route.RouteModel
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.data.network.model.station.StationModel
import com.google.gson.annotations.SerializedName

/**
 * commonResultList is the only mutable, unannotated field; it starts as null and can be assigned
 * after parsing to hold a single RouteOrStationModel list.
 */
data class SearchRoutesAndStationsResponse(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("messageCode") override val messageCode: String,
    @SerializedName("message") override val message: String,
    @SerializedName("userMessage") override val userMessage: String,
    @SerializedName("routes") val routes: List<RouteModel>,
    @SerializedName("stations") val stations: List<StationModel>,
    var commonResultList: List<RouteOrStationModel>? = null
): BaseModel
