/*
 * Holds one location from a planner response, with JSON keys mapped to fields by Gson.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only stop is nullable, and it defaults to null.
 */
data class From(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("stop")
    val stop: Stop?=null
) : Serializable
