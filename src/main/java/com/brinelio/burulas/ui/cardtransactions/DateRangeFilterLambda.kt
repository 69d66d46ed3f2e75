package com.brinelio.burulas.ui.cardtransactions

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date range picker's positive-button body of TransactionsFilterSheet as a function object
 * (FunctionObserver hands the picked range to it): the range is formatted as dd.MM.yyyy, null
 * ends fall back to today, and the sheet's listener is told option 5.
 */
class DateRangeFilterLambda(private val sheet: TransactionsFilterSheet) : (Pair<Long?, Long?>) -> Unit {
    override fun invoke(range: Pair<Long?, Long?>) {
        // A new formatter is made on every call, since SimpleDateFormat keeps mutable state. The
        // result is digits only, as dd.MM.yyyy.
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("tr"))
        val startDate = sdf.format(Date(range.first ?: MaterialDatePicker.todayInUtcMilliseconds()))
        val endDate = sdf.format(Date(range.second ?: MaterialDatePicker.todayInUtcMilliseconds()))
        // Position 5 is stored as the chosen option, so the sheet reopens with it checked.
        sheet.onTransactionFilterClickListener.onFilterClick(5, startDate, endDate)
    }
}
