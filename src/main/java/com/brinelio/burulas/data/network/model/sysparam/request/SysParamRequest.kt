/*
 * Top-level request body: Gson writes the nested SysParamAppInfo under appInfo and
 * SysParamLocation under location, next to userId.
 */
package com.brinelio.burulas.data.network.model.sysparam.request

import com.google.gson.annotations.SerializedName

data class SysParamRequest(
    @SerializedName("appInfo")
    val sysParamAppInfo: SysParamAppInfo?,
    @SerializedName("location")
    val sysParamLocation: SysParamLocation?,
    @SerializedName("userId")
    val userId: String?
)
