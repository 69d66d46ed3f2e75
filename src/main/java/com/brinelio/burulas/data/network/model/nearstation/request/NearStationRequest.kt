/*
 * Holds a near-station query's coordinates, radius and count, each nullable and null by default,
 * which Gson writes under the annotated JSON keys.
 */
package com.brinelio.burulas.data.network.model.nearstation.request

import com.google.gson.annotations.SerializedName

data class NearStationRequest(
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("radius")
    var radius: Int? = null,
    @SerializedName("count")
    var count: Int? = null
)
