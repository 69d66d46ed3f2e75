/*
 * Describes a named place by latitude and longitude, optionally tied to a Stop.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is the type of both Leg.to and Plan.to, and stop stays null unless given.
 */
data class ToX(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("stop")
    val stop: Stop? = null,
) : Serializable
