/*
 * Holds a version-update answer that Gson fills from the annotated JSON keys; every field is
 * nullable, so an absent key reads as null.
 */
package com.brinelio.burulas.data.network.model.sysparam.response

import com.google.gson.annotations.SerializedName

data class UpdateVersion(
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean?,
    @SerializedName("iosAppStoreTest")
    val iosAppStoreTest: Boolean?,
    @SerializedName("newVersionStatus")
    val newVersionStatus: Boolean?,
    @SerializedName("versionUrl")
    val versionUrl: String?,
)
