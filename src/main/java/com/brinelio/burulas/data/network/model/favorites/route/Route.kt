/*
 * Describes one route in the favourites list: its code and description as text, numeric id and
 * number, direction type, and vehicle type id, each read from the same-named JSON key.
 */
package com.brinelio.burulas.data.network.model.favorites.route

import com.google.gson.annotations.SerializedName

data class Route(

    @SerializedName("directionType")
    val directionType: String,

    @SerializedName("routeCode")
    val routeCode: String,

    @SerializedName("routeDescription")
    val routeDescription: String,

    @SerializedName("routeId")
    val routeId: Int,

    @SerializedName("routeNo")
    val routeNo: Int,

    @SerializedName("vehicleTypeId")
    val vehicleTypeId: Int
)
