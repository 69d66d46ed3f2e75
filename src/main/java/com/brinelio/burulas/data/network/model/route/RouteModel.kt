/*
 * Holds one route as Gson reads it from JSON; routeTypeModel has no JSON key annotation and is a
 * var, so code can attach it after parsing.
 */
package com.brinelio.burulas.data.network.model.route

import types.RouteDirection
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Three properties take other JSON keys: description from routeDescription, vehicleType from
 * vehicleTypeId, direction from directionType, which may be null.
 */
data class RouteModel(
    @SerializedName("routeId")
    val routeId: Int,
    @SerializedName("routeCode")
    val routeCode: String,
    @SerializedName("routeDescription")
    val description: String,
    @SerializedName("routeNo")
    val routeNo: Int,
    @SerializedName("vehicleTypeId")
    val vehicleType: Int,
    @SerializedName("directionType")
    val direction: RouteDirection?,
    var routeTypeModel: RouteTypeModel? = null
) : Serializable {
}
