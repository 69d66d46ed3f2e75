/*
 * Describes one top-up dealer location as Gson reads it from JSON. Every property defaults to
 * null, so a key missing from the payload leaves that property null. Coordinates arrive as strings
 * and must be parsed before any numeric use, while distance is already an integer.
 */
package com.brinelio.burulas.data.network.model.topupdealers

import com.google.gson.annotations.SerializedName

data class DealerCenterModel(
    @SerializedName("dealerId")
    val dealerId: Int? = null,
    @SerializedName("dealerTypeId")
    val dealerTypeId: Int? = null,
    @SerializedName("dealerTypeDescription")
    val dealerTypeDescription: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("distance")
    val distance: Int? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone")
    val phone: String? = null
) {
    /**
     * Lists the fields in declaration order; a null property prints as "null" because
     * StringBuilder.append writes that text for null arguments.
     */
    override fun toString(): String {
        return buildString {
            append("DealerCenterModel(")
            append("dealerId=").append(dealerId).append(", ")
            append("dealerTypeId=").append(dealerTypeId).append(", ")
            append("dealerTypeDescription=").append(dealerTypeDescription).append(", ")
            append("description=").append(description).append(", ")
            // The coordinates are appended as the raw strings received, without parsing or
            // formatting.
            append("latitude=").append(latitude).append(", ")
            append("longitude=").append(longitude).append(", ")
            append("distance=").append(distance).append(", ")
            append("address=").append(address).append(", ")
            append("phone=").append(phone)
            append(")")
        }
    }
}
