/*
 * Holds the server's reply to a route vehicle-locations request: the shared BaseModel status
 * fields plus the vehicles' positions, all filled by Gson from matching JSON keys.
 */
package com.brinelio.burulas.data.network.model.route.vehicle.location

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The location list is nullable, so callers must handle both null and an empty list.
 */
data class RouteVehiclesLocationsResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("vehicleLocations")
    val vehicleLocations: List<VehicleLocationModel>?,
) : BaseModel
