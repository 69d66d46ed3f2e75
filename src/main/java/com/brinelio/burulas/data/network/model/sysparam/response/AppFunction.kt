/*
 * One entry of SysParamResponse's appFunctions list; Gson leaves a property null when its JSON key
 * is missing.
 */
package com.brinelio.burulas.data.network.model.sysparam.response

import com.google.gson.annotations.SerializedName

data class AppFunction(
    @SerializedName("functionCode")
    val functionCode: String?,
    @SerializedName("functionDescription")
    val functionDescription: String?,
    @SerializedName("functionId")
    val functionId: Int?
)
