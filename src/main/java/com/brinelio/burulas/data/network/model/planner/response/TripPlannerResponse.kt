/*
 * Pairs a trip plan with the status fields that BaseModel requires.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * plan defaults to null, so code that reads itineraries must handle its absence.
 */
data class TripPlannerResponse(
    @SerializedName("plan")
    val plan: Plan? = null,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
