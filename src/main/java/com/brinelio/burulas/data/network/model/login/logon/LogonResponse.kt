/*
 * Gson-mapped login reply pairing a LogonResult with BaseModel's status fields.
 */
package com.brinelio.burulas.data.network.model.login.logon

import com.brinelio.burulas.data.network.model.BaseModel
import com.brinelio.burulas.data.network.model.register.LogonResult
import com.google.gson.annotations.SerializedName

/**
 * The four unannotated overrides are matched by Gson's naming policy, not by explicit keys.
 */
data class LogonResponse(
    @SerializedName("logonResult")
    val logonResult: LogonResult,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
): BaseModel
