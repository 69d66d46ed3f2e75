/*
 * Describes a user's profile as Gson reads it from the userInfo object of GetUserInfoResponse.
 * Every field is nullable, so a missing key yields null.
 */
package com.brinelio.burulas.data.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, which keeps the JSON key fixed if the property is
 * renamed. The three approval flags are Boolean?, so an absent flag stays distinct from false.
 */
data class UserInfo(
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("identityNumber")
    val identityNumber: String?,
    @SerializedName("isEmailApproved")
    val isEmailApproved: Boolean?,
    @SerializedName("isIdentityApproved")
    val isIdentityApproved: Boolean?,
    @SerializedName("isPhoneApproved")
    val isPhoneApproved: Boolean?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("professionDescription")
    val professionDescription: String?,
    @SerializedName("professionId")
    val professionId: String?
)
