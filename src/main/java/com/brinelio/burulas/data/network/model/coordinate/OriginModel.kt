/*
 * Gson model for a route's start point, with the same shape as DestinationModel but kept as its
 * own type.
 */
package com.brinelio.burulas.data.network.model.coordinate

import com.google.gson.annotations.SerializedName

data class OriginModel(
    @SerializedName("latitude")
    val latitude: String?,

    @SerializedName("longitude")
    val longitude: String?
)
