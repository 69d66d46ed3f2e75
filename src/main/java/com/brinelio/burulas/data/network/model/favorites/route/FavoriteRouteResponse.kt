/*
 * A status-only reply to a favourite-route request, carrying just the four BaseModel fields and
 * nothing else.
 */
package com.brinelio.burulas.data.network.model.favorites.route

import com.brinelio.burulas.data.network.model.BaseModel

data class FavoriteRouteResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
