/*
 * Holds one vehicle's entry from the route locations reply, with each property bound to its JSON
 * key through @SerializedName so Gson can fill it directly.
 */
package com.brinelio.burulas.data.network.model.route.vehicle.location

import com.google.gson.annotations.SerializedName

/**
 * The properties have non-null types, but Gson fills them by reflection, so a missing key or a
 * JSON null can still leave a String null at run time. Flags such as airConditioning and
 * isDisabled are Int, so a JSON true or false fails parsing, and editDate stays an unparsed
 * String.
 */
data class VehicleLocationModel(
    @SerializedName("state")
    val state: Int,
    @SerializedName("plate")
    val plate: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("colour")
    val colour: String,
    @SerializedName("speed")
    val speed: Int,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("driver")
    val driver: String,
    @SerializedName("dailyTraveler")
    val dailyTraveler: Int,
    @SerializedName("tripTraveler")
    val tripTraveler: Int,
    @SerializedName("stationTraveler")
    val stationTraveler: Int,
    @SerializedName("maxSpeed")
    val maxSpeed: Int,
    @SerializedName("directional")
    val directional: Int,
    @SerializedName("editDate")
    val editDate: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("airConditioning")
    val airConditioning: Int,
    @SerializedName("isDisabled")
    val isDisabled: Int,
    @SerializedName("routeCode")
    val routeCode: String,
    @SerializedName("validatorNo")
    val validatorNo: Int,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("lineId")
    val lineId: Int,
    @SerializedName("varyantId")
    val varyantId: Int,
)
