/*
 * Gson model for one dealer type, where a missing JSON key leaves null in place of a value.
 */
package com.brinelio.burulas.data.network.model.topupdealers.type

import com.google.gson.annotations.SerializedName

/**
 * active has no SerializedName, so Gson binds it to a key named active; it is mutable and defaults
 * to true.
 */
data class MelveRiaTypeModel(
    @SerializedName("dealerTypeId")
    val dealerTypeId: Int? = null,
    @SerializedName("dealerTypeDescription")
    val dealerTypeDescription: String? = null,
    @SerializedName("dealerTypeUserShowText")
    val dealerTypeUserShowText: String? = null,
    var active: Boolean = true
)
