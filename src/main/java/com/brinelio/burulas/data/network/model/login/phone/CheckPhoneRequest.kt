/*
 * Gson request body sending the phone number under the JSON key "msidsn" rather than its property
 * name.
 */
package com.brinelio.burulas.data.network.model.login.phone

import com.google.gson.annotations.SerializedName

data class CheckPhoneRequest(
    @SerializedName("msidsn")
    val phoneNumber: String
)
