package com.brinelio.burulas.data.network.model.planner

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Defaults: 500 walking distance, the current date and time, departure mode, order 1, all transit modes
data class FilteredData(
    var maxWalkDistance: Int = 500,
    var date: String = SimpleDateFormat(
        "dd/MM/yyyy",
        Locale.forLanguageTag("tr")
    ).format(Calendar.getInstance().time),
    var time: String = SimpleDateFormat(
        "HH:mm",
        Locale.forLanguageTag("tr")
    ).format(Calendar.getInstance().time),
    var isArrivalMode: Boolean = false,
    var isOrderBy: Int = 1,
    var mode: String = "TRANSIT,WALK,TRAM,SUBWAY"
)
