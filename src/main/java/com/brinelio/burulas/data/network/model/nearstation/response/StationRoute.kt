/*
 * Describes one route serving a station, as nested in NearStationModel.stationRoutes. Implementing
 * Serializable lets instances go wherever java.io.Serializable is required.
 */
package com.brinelio.burulas.data.network.model.nearstation.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each JSON key here matches its Kotlin name, so the annotations keep the mapping fixed if a
 * property is renamed.
 */
data class StationRoute (

	@SerializedName("routeId"			) val routeId			: Int,
	@SerializedName("routeCode"			) val routeCode			: String,
	@SerializedName("routeDescription"	) val routeDescription	: String,
	@SerializedName("routeNo"			) val routeNo			: Int,
	@SerializedName("vehicleTypeId"		) val vehicleTypeId		: Int,
	@SerializedName("directionType"		) val directionType		: String

): Serializable
