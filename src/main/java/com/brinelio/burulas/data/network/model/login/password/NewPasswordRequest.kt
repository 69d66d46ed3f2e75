/*
 * Gson request body holding a guid, a new password and its repeated entry, each under the JSON key
 * matching its property name.
 */
package com.brinelio.burulas.data.network.model.login.password

import com.google.gson.annotations.SerializedName

data class NewPasswordRequest(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("reEnterPassword")
    val reEnterPassword: String
) {
}
