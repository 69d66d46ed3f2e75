/*
 * Response body that Gson parses into a success flag, message fields, an AppFunction list, a Popup
 * and UpdateVersion data.
 */
package com.brinelio.burulas.data.network.model.sysparam.response

import com.google.gson.annotations.SerializedName

/**
 * success is a nullable Boolean, so a missing key reads as null rather than false.
 */
data class SysParamResponse(
    @SerializedName("appFunctions")
    val appFunctions: List<AppFunction>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageCode")
    val messageCode: String?,
    @SerializedName("popup")
    val popup: Popup?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("updateVersion")
    val updateVersion: UpdateVersion?,
    @SerializedName("userMessage")
    val userMessage: String?
)
