/*
 * One point of a coordinate route, with latitude and longitude kept as strings and an optional
 * sequence number.
 */
package com.brinelio.burulas.data.network.model.coordinate

import com.google.gson.annotations.SerializedName

data class CoordinatePoint(
    @SerializedName("latitude")
    val latitude: String?,

    @SerializedName("longitude")
    val longitude: String?,

    @SerializedName("sequence")
    val sequence: Int?
)
