/*
 * The request body that identifies a favourite route by its number, sent as routeNo.
 */
package com.brinelio.burulas.data.network.model.favorites.route

import com.google.gson.annotations.SerializedName

data class FavoriteRouteRequest(

    @SerializedName("routeNo") val routeNo: Int

)
