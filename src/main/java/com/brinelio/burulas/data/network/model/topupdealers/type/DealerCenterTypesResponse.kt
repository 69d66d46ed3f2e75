/*
 * Gson-mapped reply that carries the list of dealer types together with the shared status fields
 * that BaseModel requires.
 */
package com.brinelio.burulas.data.network.model.topupdealers.type

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Only userMessage and dealerTypes have explicit keys; the other three are bound by their property
 * names.
 */
data class DealerCenterTypesResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("dealerTypes")
    val dealerTypes: ArrayList<MelveRiaTypeModel>
) : BaseModel
