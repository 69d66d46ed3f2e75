/*
 * One professions entry; Gson reads JSON key id into professionId, whatever the property is named.
 */
package com.brinelio.burulas.data.network.model.profession

import com.google.gson.annotations.SerializedName

data class Profession(
        @SerializedName("id")
        val professionId: String,

        @SerializedName("description")
        val description: String
)
