/*
 * Holds one mifareId string with no @SerializedName annotation.
 */
package com.brinelio.burulas.data.network.model.visa

data class VisaRequest(
    val mifareId: String
)
