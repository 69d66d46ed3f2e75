/*
 * Describes one station along a route, read by Gson, and Serializable together with its nested
 * RouteCodeAndType transfer list.
 */
package com.brinelio.burulas.data.network.model.route.routestations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotation alone links the JSON key isTranferStation to isTransferStation, and that flag is
 * an Int. The mutable isNear, hasVehicle and order have no keys; their defaults equal JVM zero
 * values, so they still hold if Gson skips the constructor.
 */
data class RouteStationModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("routeCode")
    val routeCode: String,
    @SerializedName("stationName")
    val stationName: String,
    @SerializedName("routeNo")
    val routeNo: Int,
    @SerializedName("stationId")
    val stationId: Int,
    @SerializedName("rawNo")
    val rawNo: Int,
    @SerializedName("priceTableNo")
    val priceTableNo: Int,
    @SerializedName("stationTypeId")
    val stationTypeId: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("iTime")
    val iTime: Int,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("isTranferStation")
    val isTransferStation: Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("transferRoutes")
    val transferRoutes: List<RouteCodeAndType>?,
    var isNear: Boolean = false,
    var hasVehicle: Boolean = false,
    var order: Int? = null
) : Serializable
