/*
 * Identifies a stop by its id and code.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields default to null, so either may be absent.
 */
data class Stop(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("code")
    val code: String? = null,
) : Serializable
