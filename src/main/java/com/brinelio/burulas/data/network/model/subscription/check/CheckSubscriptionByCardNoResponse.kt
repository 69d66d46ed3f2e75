/*
 * Response to a subscription check by card number: the BaseModel status fields plus optional card
 * and subscription details such as the dates, pass count, duration, fee and commission.
 */
package com.brinelio.burulas.data.network.model.subscription.check

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every detail field is nullable, so any may be missing, while the four status fields are
 * non-null; dates stay as raw strings and this class does no parsing.
 */
data class CheckSubscriptionByCardNoResponse(
    @SerializedName("cardDescription")
    val cardDescription: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("mifareId")
    val mifareId: String?,
    @SerializedName("newSubscribeDate")
    val newSubscribeDate: String?,
    @SerializedName("subcribePassCount")
    val subcribePassCount: Int?,
    @SerializedName("subscribeDurationDay")
    val subscribeDurationDay: Int?,
    @SerializedName("subscribeEndDate")
    val subscribeEndDate: String?,
    @SerializedName("subscribeFee")
    val subscribeFee: Int?,
    @SerializedName("commission")
    val commission: Int?,

    @SerializedName("success") override val success: Boolean,
    @SerializedName("userMessage") override val userMessage: String,
    @SerializedName("message") override val message: String,
    @SerializedName("messageCode") override val messageCode: String,
) : BaseModel
