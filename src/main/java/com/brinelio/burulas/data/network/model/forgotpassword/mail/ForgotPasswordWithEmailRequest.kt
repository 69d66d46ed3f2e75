/*
 * Request body holding only the nullable email, serialized under key email.
 */
package com.brinelio.burulas.data.network.model.forgotpassword.mail

import com.google.gson.annotations.SerializedName

data class ForgotPasswordWithEmailRequest(
    @SerializedName("email")
    val email: String?
)
