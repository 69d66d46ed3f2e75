package com.brinelio.burulas.data.network.model.planner.request

import com.google.gson.annotations.SerializedName

/**
 * Journey-planner query: the two end points, the time (as departure or, with arrivalTime, as
 * arrival), the modes, the walking limit and the ordering of the itineraries.
 */
data class TripPlannerRequest(
    @SerializedName("attenuationRate")
    val attenuationRate: Int,
    @SerializedName("from")
    val from: From,
    @SerializedName("arrivalTime")
    val arrivalTime: Boolean,
    @SerializedName("orderBy")
    val orderBy: Int,
    @SerializedName("maxWalkDistance")
    val maxWalkDistance: Int,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("transferLimit")
    val transferLimit: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("to")
    val to: To
)
