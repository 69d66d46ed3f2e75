/*
 * Holds one leg of a trip-planner itinerary, with each property bound by SerializedName to the
 * JSON key of the same name; times and durations stay raw strings.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets a leg go into a Java object stream only if its From and Geometry values also
 * serialize; ToX and Stop already do.
 */
data class Leg(
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("from")
    val from: From,
    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("route")
    val route: String,
    @SerializedName("routeType")
    val routeType: Int,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("steps")
    val steps: List<String>,
    @SerializedName("to")
    val to: ToX,
    @SerializedName("waitingDuration")
    val waitingDuration: String
) : Serializable
