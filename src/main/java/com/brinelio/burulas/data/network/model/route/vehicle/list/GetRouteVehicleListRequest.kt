/*
 * Body sent to ask for the vehicles on one route.
 */
package com.brinelio.burulas.data.network.model.route.vehicle.list

import com.google.gson.annotations.SerializedName

/**
 * Both fields are mutable and default to null.
 */
data class GetRouteVehicleListRequest(
    @SerializedName("routeNo")
    var routeNo: Int? = null,
    @SerializedName("direction")
    var direction: String? = null
)
