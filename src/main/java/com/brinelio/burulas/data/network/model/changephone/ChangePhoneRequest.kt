/*
 * Request body that Gson turns into JSON, sending the new phone number under the msisdn key.
 */
package com.brinelio.burulas.data.network.model.changephone

import com.google.gson.annotations.SerializedName

data class ChangePhoneRequest(
    @SerializedName("msisdn") val msisdn: String
)
