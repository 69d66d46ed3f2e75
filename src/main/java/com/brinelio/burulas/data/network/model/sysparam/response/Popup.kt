/*
 * Content of SysParamResponse's popup field: a title, a message body, an image URL and a directUrl
 * with its directUrlText.
 */
package com.brinelio.burulas.data.network.model.sysparam.response

import com.google.gson.annotations.SerializedName

/**
 * popupType arrives as a number and popupTypeDescription as text, and any property is null when
 * its key is absent.
 */
data class Popup(
    @SerializedName("directUrl")
    val directUrl: String?,
    @SerializedName("directUrlText")
    val directUrlText: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("messageBody")
    val messageBody: String?,
    @SerializedName("messageTitle")
    val messageTitle: String?,
    @SerializedName("popupId")
    val popupId: Int?,
    @SerializedName("popupType")
    val popupType: Int?,
    @SerializedName("popupTypeDescription")
    val popupTypeDescription: String?
)
