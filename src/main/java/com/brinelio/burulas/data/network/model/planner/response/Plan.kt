/*
 * Top-level trip plan: its date string, origin, destination and the candidate itineraries.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike Leg, Plan is not Serializable.
 */
data class Plan(
	@SerializedName("date")
	val date: String,
	@SerializedName("from")
	val from: From,
	@SerializedName("itineraries")
	val itineraries: List<Itinerary>,
	@SerializedName("to")
	val to: ToX
)
