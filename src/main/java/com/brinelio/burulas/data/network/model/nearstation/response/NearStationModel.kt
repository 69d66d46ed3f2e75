/*
 * Describes one station in a near-station reply, with its coordinates kept as strings and the
 * routes serving it as StationRoute entries.
 */
package com.brinelio.burulas.data.network.model.nearstation.response

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name typeId differs from its JSON key stationTypeId, so renaming only one side breaks
 * the mapping.
 */
data class NearStationModel(
    @SerializedName("stationId")
    val stationId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("stationTypeId")
    val typeId: Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("stationRoutes")
    val stationRoutes: List<StationRoute>
)
