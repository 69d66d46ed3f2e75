/*
 * Coordinates sent under SysParamRequest's location key, with both values carried as strings
 * rather than numbers.
 */
package com.brinelio.burulas.data.network.model.sysparam.request

import com.google.gson.annotations.SerializedName

data class SysParamLocation(
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
