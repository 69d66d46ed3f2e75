/*
 * Holds a path shape as a length and an encoded points string.
 */
package com.brinelio.burulas.data.network.model.planner.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pointsEncoded is stored as received, and nothing here decodes it.
 */
data class Geometry(
    @SerializedName("length")
    val length: Int,
    @SerializedName("pointsEncoded")
    val pointsEncoded: String
) : Serializable
