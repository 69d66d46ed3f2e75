package com.brinelio.burulas.data.network.model.logout

import com.brinelio.burulas.data.network.model.BaseModel

/**
 * Logout reply carrying only the common BaseModel fields.
 */
data class LogoutResponse(

        override val success: Boolean,
        override val messageCode: String,
        override val message: String,
        override val userMessage: String
) : BaseModel
