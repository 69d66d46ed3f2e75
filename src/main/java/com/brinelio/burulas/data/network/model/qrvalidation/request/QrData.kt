/*
 * Scan details for a QR validation request: dateTime, latitude, longitude and mac go out as
 * strings, the remaining five fields as Int. Gson writes stationId under the key statId, not its
 * property name.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.request

import com.google.gson.annotations.SerializedName

data class QrData(
        @SerializedName("dateTime")
        val dateTime: String,

        @SerializedName("latitude")
        val latitude: String,

        @SerializedName("longitude")
        val longitude: String,

        @SerializedName("mac")
        val mac: String,

        @SerializedName("manuelFareType")
        val manuelFareType: Int,

        @SerializedName("routeId")
        val routeId: Int,

        @SerializedName("statId")
        val stationId: Int,

        @SerializedName("tariffId")
        val tariffId: Int,

        @SerializedName("termId")
        val termId: Int
)
