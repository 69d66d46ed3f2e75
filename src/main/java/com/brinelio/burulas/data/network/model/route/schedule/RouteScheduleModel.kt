/*
 * Holds one route schedule entry as Gson parses it; each property binds to the JSON key of the
 * same name, and none is declared nullable.
 */
package com.brinelio.burulas.data.network.model.route.schedule

import com.google.gson.annotations.SerializedName

data class RouteScheduleModel(
    @SerializedName("time")
    val time: String,
    @SerializedName("plannedStationIn")
    val plannedStationIn: String,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("ring")
    val ring: Boolean,
    @SerializedName("date")
    val date: String,
)
