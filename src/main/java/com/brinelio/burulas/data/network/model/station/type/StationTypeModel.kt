/*
 * Holds one station type record as read from JSON by Gson, with keys that differ from the property
 * names, and is Serializable so it can travel whole.
 */
package com.brinelio.burulas.data.network.model.station.type

import types.StationType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StationTypeModel(
    @SerializedName("stationTypeId")
    var typeId: Int = 0,

    @SerializedName("stationTypeDescription")
    var description: StationType,
    @SerializedName("stationTypeUserShowText")
    var userShowText: String,
    var active: Boolean = true
) : Serializable
