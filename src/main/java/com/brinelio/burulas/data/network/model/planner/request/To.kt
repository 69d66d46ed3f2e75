package com.brinelio.burulas.data.network.model.planner.request

import com.google.gson.annotations.SerializedName

/** End point of a planned trip. */
data class To(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
