/*
 * Result of validating an OTP, carrying only the status and message fields that BaseModel
 * requires.
 */
package com.brinelio.burulas.data.network.model.otp

import com.brinelio.burulas.data.network.model.BaseModel

data class OtpValidationResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
