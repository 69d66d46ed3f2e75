/*
 * Unannotated value holder grouping a station's id and name with url and appName.
 */
package com.brinelio.burulas.data.network.model.station.stationbyid

data class StationQrModel(
    val url: String,
    val appName: String,
    val stationName: String,
    val stationId: Int

)
