/*
 * Parses the server's acknowledgement after permissions are set, carrying only the BaseModel
 * status fields.
 */
package com.brinelio.burulas.data.network.model.communication

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Declares success first, unlike the other responses; Gson matches by key name, not position, so
 * this order does not affect parsing.
 */
data class SetUserCommunicationPermissionResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String
) : BaseModel {
    /**
     * Follows declaration order, so success is printed first.
     */
    override fun toString(): String = "SetUserCommunicationPermissionResponse(success=$success, messageCode=$messageCode, message=$message, userMessage=$userMessage)"
}
