/*
 * Carries one point of a route's path as Gson reads it, with latitude and longitude kept as
 * strings.
 */
package com.brinelio.burulas.data.network.model.route.coordinate

import types.RouteDirection
import com.google.gson.annotations.SerializedName

/**
 * routeNo is a String here but an Int in RouteModel, so matching the two needs a conversion.
 */
data class RouteCoordinateModel(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("sequence")
    val sequence: Int,
    @SerializedName("routeNo")
    val routeNo: String,
    @SerializedName("routeDirection")
    val routeDirection: RouteDirection,
    @SerializedName("routeId")
    val routeId: Int
)
