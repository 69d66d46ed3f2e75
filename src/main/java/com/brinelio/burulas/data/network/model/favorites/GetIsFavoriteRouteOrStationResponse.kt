/*
 * A status-only reply holding just the four BaseModel fields, with no payload and no explicit JSON
 * key annotations.
 */
package com.brinelio.burulas.data.network.model.favorites

import com.brinelio.burulas.data.network.model.BaseModel

data class GetIsFavoriteRouteOrStationResponse(

    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
