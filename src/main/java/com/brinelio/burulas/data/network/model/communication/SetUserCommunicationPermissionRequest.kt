/*
 * Builds the body sent to change the user's contact permissions. Properties are mutable and
 * default to null, so a caller can create it empty and set flags one at a time.
 */
package com.brinelio.burulas.data.network.model.communication

import com.google.gson.annotations.SerializedName

data class SetUserCommunicationPermissionRequest(
    @SerializedName("smsGranted")
    var smsGranted: Boolean? = null,
    @SerializedName("emailGranted")
    var emailGranted: Boolean? = null,
    @SerializedName("pushNotificationGranted")
    var pushNotificationGranted: Boolean? = null
) {
    /**
     * Shows null for any flag not yet set.
     */
    override fun toString(): String = "SetUserCommunicationPermissionRequest(smsGranted=$smsGranted, emailGranted=$emailGranted, pushNotificationGranted=$pushNotificationGranted)"
}
