/*
 * Gson-mapped reply to a contact submission, carrying the BaseModel status fields plus an email
 * that may be absent.
 */
package com.brinelio.burulas.data.network.model.contact

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property does not change the
 * JSON key it reads.
 */
data class ContactFormResponse(
    @SerializedName("success")
    override val success: Boolean,

    @SerializedName("messageCode")
    override val messageCode: String,

    @SerializedName("message")
    override val message: String,

    @SerializedName("userMessage")
    override val userMessage: String,

    @SerializedName("email")
    val email: String?
): BaseModel
