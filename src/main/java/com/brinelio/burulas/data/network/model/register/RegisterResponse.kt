/*
 * Wraps a registration reply: the LogonResult payload plus the status fields that BaseModel
 * requires.
 */
package com.brinelio.burulas.data.network.model.register

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("logonResult")
    val logonResult: LogonResult,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String

): BaseModel
