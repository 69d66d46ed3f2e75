/*
 * Request body whose single field Gson writes under the JSON key professionId.
 */
package com.brinelio.burulas.data.network.model.profession

import com.google.gson.annotations.SerializedName

data class SetUserProfessionRequest(
        @SerializedName("professionId")
        var professionId: String
)
