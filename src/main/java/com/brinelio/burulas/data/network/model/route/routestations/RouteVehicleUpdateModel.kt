/*
 * Holds near and has-vehicle flags for one station id; both are mutable and start false.
 */
package com.brinelio.burulas.data.network.model.route.routestations

data class RouteVehicleUpdateModel(
    val stationId: Int,
    var isNear: Boolean = false,
    var hasVehicle: Boolean = false,
)
