/*
 * Models the reply listing favourite routes under the JSON key routes, alongside the BaseModel
 * status fields, which carry no key annotations.
 */
package com.brinelio.burulas.data.network.model.favorites.route

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class GetRouteFavoritesResponse(

    @SerializedName("routes") val routes: List<Route>,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String

) : BaseModel
