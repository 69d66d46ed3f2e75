/*
 * Describes one vehicle entry in a smart-station info reply, which Gson fills from the JSON key
 * named in each annotation.
 */
package com.brinelio.burulas.data.network.model.station.info

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and a key missing from the JSON leaves its property null, so every read
 * needs a null check. passTime and realTime stay unparsed strings, while the vehicle position uses
 * Doubles, unlike the string coordinates in StationModel.
 */
data class SmartStationInfoResult(
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("gpsDirections")
    val gpsDirections: Int?,
    @SerializedName("isAirConditioner")
    val isAirConditioner: Boolean?,
    @SerializedName("isSuitableForDisabled")
    val isSuitableForDisabled: Boolean?,
    @SerializedName("licencePlate")
    val licencePlate: String?,
    @SerializedName("passTime")
    val passTime: String?,
    @SerializedName("realTime")
    val realTime: String?,
    @SerializedName("routeCode")
    val routeCode: String?,
    @SerializedName("routeId")
    val routeId: Int?,
    @SerializedName("routeNo")
    val routeNo: Int?,
    @SerializedName("routeTitle")
    val routeTitle: String?,
    @SerializedName("vehicleLat")
    val vehicleLat: Double?,
    @SerializedName("vehicleLng")
    val vehicleLng: Double?,
    @SerializedName("vehicleSpeed")
    val vehicleSpeed: Int?,
)
