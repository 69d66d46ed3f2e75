/*
 * Request body asking for a route from an origin to a destination, plus a type string; every field
 * is nullable.
 */
package com.brinelio.burulas.data.network.model.coordinate

import com.google.gson.annotations.SerializedName

data class GetWayCoordinateRequest(
    @SerializedName("destination")
    val destination: DestinationModel?,

    @SerializedName("origin")
    val origin: OriginModel?,

    @SerializedName("type")
    val type: String?
)
