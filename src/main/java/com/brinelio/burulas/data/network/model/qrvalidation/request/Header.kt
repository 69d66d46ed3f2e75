/*
 * Header part of a QR validation request: three strings sent under the keys contType, shemVer and
 * tranGuid.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.request

import com.google.gson.annotations.SerializedName

data class Header(
        @SerializedName("contType")
        val contType: String,

        @SerializedName("shemVer")
        val shemVer: String,

        @SerializedName("tranGuid")
        val tranGuid: String
)
