/*
 * Two double coordinates; with no SerializedName, Gson uses the property names as JSON keys.
 */
package com.brinelio.burulas.data.network.model.topupdealers

data class MelveRiaRequest(
    val latitude: Double,
    val longitude: Double
)
