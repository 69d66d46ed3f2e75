/*
 * Pairs a transfer route's code with its type; both are nullable and mutable, and the pair is
 * Serializable.
 */
package com.brinelio.burulas.data.network.model.route.routestations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouteCodeAndType(
    @SerializedName("routeCode")
    var routeCode: String?,
    @SerializedName("routeType")
    var routeType: Int?
) : Serializable
