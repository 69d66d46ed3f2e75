/*
 * Describes the server's answer listing which channels the user has agreed to be contacted
 * through. It combines the BaseModel status fields with three per-channel flags.
 */
package com.brinelio.burulas.data.network.model.communication

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Each grant flag is nullable, so a missing or null key yields null rather than false, and callers
 * must decide how to treat it.
 */
data class GetUserCommunicationPermissionResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("smsGranted")
    val smsGranted: Boolean?,
    @SerializedName("emailGranted")
    val emailGranted: Boolean?,
    @SerializedName("pushNotificationGranted")
    val pushNotificationGranted: Boolean?
) : BaseModel {
    /**
     * Lists the status fields first, then the three flags, in constructor order.
     */
    override fun toString(): String = "GetUserCommunicationPermissionResponse(message=$message, messageCode=$messageCode, success=$success, userMessage=$userMessage, smsGranted=$smsGranted, emailGranted=$emailGranted, pushNotificationGranted=$pushNotificationGranted)"
}
