/*
 * Response model with no payload, only the four status values it overrides from BaseModel.
 */
package com.brinelio.burulas.data.network.model.favorites.station

import com.brinelio.burulas.data.network.model.BaseModel

data class FavoriteStationResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
): BaseModel
