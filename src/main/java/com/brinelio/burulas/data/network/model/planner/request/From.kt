package com.brinelio.burulas.data.network.model.planner.request

import com.google.gson.annotations.SerializedName

/** Start point of a planned trip. */
data class From(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
