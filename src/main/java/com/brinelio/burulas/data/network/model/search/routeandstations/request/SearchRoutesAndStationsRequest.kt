/*
 * Holds the query text and the vehicle and station type filters that Gson serializes under the
 * listed names.
 */
package com.brinelio.burulas.data.network.model.search.routeandstations.request

import com.google.gson.annotations.SerializedName

data class SearchRoutesAndStationsRequest(
    @SerializedName("queryParam")
    var queryParam: String? = null,
    @SerializedName("vehicleTypes")
    var vehicleTypes: List<Int>? = listOf(),
    @SerializedName("stationTypes")
    var stationTypes: List<Int>? = listOf()
)
