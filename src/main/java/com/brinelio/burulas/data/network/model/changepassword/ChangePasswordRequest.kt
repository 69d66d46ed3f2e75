/*
 * Request body that Gson serializes for a password change, sending the current password and the
 * new one twice.
 */
package com.brinelio.burulas.data.network.model.changepassword

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, and by default Gson leaves null fields out of the JSON.
 */
data class ChangePasswordRequest(
    @SerializedName("currentPassword") val currentPassword: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("reEnterPassword") val reEnterPassword: String?
)
