/*
 * Gson-mapped body for a contact submission, holding a changeable email and free-text notes.
 */
package com.brinelio.burulas.data.network.model.contact

import com.google.gson.annotations.SerializedName

data class ContactForm (
    @SerializedName("email")
    var email: String,

    @SerializedName("notes")
    var notes: String,
)
