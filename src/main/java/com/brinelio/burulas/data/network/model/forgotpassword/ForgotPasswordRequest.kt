/*
 * Request body that Gson serializes to ask for a password reset by birthDate, identityNumber and
 * msidsn.
 */
package com.brinelio.burulas.data.network.model.forgotpassword

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("identityNumber")
    val identityNumber: String?,
    @SerializedName("msidsn")
    val msidsn: String?
)
