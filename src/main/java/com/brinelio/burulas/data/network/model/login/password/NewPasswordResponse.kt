/*
 * New-password result with only BaseModel's success and message fields; without annotations, Gson
 * matches JSON keys to property names.
 */
package com.brinelio.burulas.data.network.model.login.password

import com.brinelio.burulas.data.network.model.BaseModel

data class NewPasswordResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
