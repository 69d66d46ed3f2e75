/*
 * Response carrying a list of DealerCenterModel entries alongside BaseModel's success and message
 * fields.
 */
package com.brinelio.burulas.data.network.model.topupdealers

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only userMessage and dealers have SerializedName; the other three map by their property names.
 */
data class MelveRiaResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("dealers")
    val dealers: ArrayList<DealerCenterModel>
) : BaseModel
