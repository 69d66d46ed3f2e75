/*
 * Request body that sends a card's mifareId to check its subscription.
 */
package com.brinelio.burulas.data.network.model.subscription.check

import com.google.gson.annotations.SerializedName

data class CheckSubscriptionByCardNoRequest(
    @SerializedName("mifareId")
    val mifareId: String
)
