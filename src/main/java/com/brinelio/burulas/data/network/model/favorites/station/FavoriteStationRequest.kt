/*
 * Request body holding one station id, serialized under the key stationId.
 */
package com.brinelio.burulas.data.network.model.favorites.station

import com.google.gson.annotations.SerializedName

data class FavoriteStationRequest(
    @SerializedName("stationId")
    val stationId: Int
)
