/*
 * Metadata block of a QR validation reply, read from its header key.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.response

import com.google.gson.annotations.SerializedName

/**
 * All three strings stay null when the reply omits them.
 */
data class Header(
    @SerializedName("contType")
    val contType: String?,
    @SerializedName("shemVer")
    val shemVer: String?,
    @SerializedName("tranGuid")
    val tranGuid: String?
)
