/*
 * Request body holding the top-up amount, which Gson writes under the "amount" key.
 */
package com.brinelio.burulas.data.network.model.topupcommission

import com.google.gson.annotations.SerializedName

data class TopUpCommissionRequest(
    @SerializedName("amount")
    val amount: Int?
)
