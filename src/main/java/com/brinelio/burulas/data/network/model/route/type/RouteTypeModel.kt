/*
 * Describes one vehicle type entry that Gson reads from JSON keys prefixed with vehicle.
 */
package com.brinelio.burulas.data.network.model.route.type

import types.RouteType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Is Serializable so whole instances can be stored or passed by Java serialization; active has no
 * serialized name and defaults to true.
 */
data class RouteTypeModel(
    @SerializedName("vehicleTypeId")
    val typeId: Int,
    @SerializedName("vehicleDescription")
    val description: RouteType,
    @SerializedName("vehicleUserShowText")
    val userShowText: String,
    var active: Boolean = true
) : Serializable
