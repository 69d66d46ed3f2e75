/*
 * Describes one route option from a planner response, with its legs and summary figures read from
 * JSON by Gson. Most times and counts arrive as strings, while transitPrice and walkDistance are
 * doubles. The last five fields are var with defaults, so they can be changed after parsing,
 * unlike the val fields.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because this implements Serializable, every Leg in legs must also be serializable for Java
 * serialization of an Itinerary to succeed.
 */
data class Itinerary(
    @SerializedName("duration")
    val duration: String,
    @SerializedName("elevationGained")
    val elevationGained: String,
    @SerializedName("elevationLost")
    val elevationLost: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isTooSloped")
    val isTooSloped: Boolean,
    @SerializedName("isWalkLimitExceeded")
    val isWalkLimitExceeded: Boolean,
    @SerializedName("legs")
    val legs: List<Leg>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("transfers")
    val transfers: String,
    @SerializedName("transitPrice")
    val transitPrice: Double,
    @SerializedName("transitTime")
    val transitTime: String,
    @SerializedName("waitingTime")
    val waitingTime: String,
    @SerializedName("walkDistance")
    val walkDistance: Double,
    @SerializedName("walkTime")
    val walkTime: String,
    @SerializedName("isLeastDuration")
    var isLeastDuration: Boolean=false,
    @SerializedName("isLeastWalking")
    var isLeastWalking: Boolean=false,
    @SerializedName("isLeastTransfer")
    var isLeastTransfer: Boolean=false,
    @SerializedName("leastText")
    var leastText: String="",
    @SerializedName("totalPrice")
    var totalPrice: String=""
): Serializable
