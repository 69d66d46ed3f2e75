/*
 * Client details that SysParamRequest nests under its appInfo JSON key.
 */
package com.brinelio.burulas.data.network.model.sysparam.request

import com.google.gson.annotations.SerializedName

/**
 * Every property may be null, and default Gson settings leave null properties out of the written
 * JSON.
 */
data class SysParamAppInfo(
    @SerializedName("clientType")
    val clientType: Int?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("firebaseToken")
    val firebaseToken: String?,
    @SerializedName("packageName")
    val packageName: String?,
    @SerializedName("versionCode")
    val versionCode: Int?
)
