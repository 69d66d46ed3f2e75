/*
 * A bottom sheet that lists six date filters through OptionAdapter. When an option is tapped, it
 * works out a start and end date and hands them, with the tapped index, to
 * onTransactionFilterClickListener. Options 0 to 4 set the start a fixed span before now and the
 * end at now, both formatted as yyyy-MM-dd'T'HH:mm:ss. Option 5 opens a date range picker and
 * reports the chosen days as dd.MM.yyyy instead. The listener must be assigned before the first
 * tap, and filterIndex serves as both the adapter's initial selection and the last tapped index.
 */
package com.brinelio.burulas.ui.cardtransactions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import app.ui.binding.PayloadHolder
import androidx.recyclerview.widget.RecyclerView
import app.helpers.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TransactionsFilterSheet : BottomSheetDialogFragment() {
    private var binding: PayloadHolder? = null

    // Starts on the "Tümü" option
    @JvmField
    var filterIndex = 4
    /**
     * Reading this property before it is assigned throws UninitializedPropertyAccessException on
     * the first tap.
     */
    lateinit var onTransactionFilterClickListener: OnTransactionFilterClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the fragment machinery adds the returned view
        // itself.
        binding = PayloadHolder.inflate(layoutInflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding a
        // destroyed view hierarchy.
        binding = null
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list order matters: the adapter reports positions in this list, and those positions
        // are matched by the when branches 0 to 5 below.
        val filterList = listOf(
            "Son 1 Ay",
            "Son 3 Ay",
            "Son 6 Ay",
            "Son 1 Yıl",
            "Tümü",
            "Tarih Aralığı Seç"
        )
        (binding?.first as RecyclerView?)?.adapter = OptionAdapter(
            filterList,
            filterIndex,
            object : OptionAdapter.OnOptionSelectedListener {
                override fun onOptionClick(index: Int) {
                    // The index is stored before the branch, so even the range picker path, which
                    // returns early, records 5 here.
                    filterIndex = index

                    var startDate = ""
                    // startDate stays empty only for an index outside 0 to 5, and in that case the
                    // listener receives "" as the start.
                    when (index) {
                        0 -> {
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
                            val calendar = Calendar.getInstance().apply {
                                // Calendar.add keeps the date valid; for example, one month back
                                // from the 31st lands on the last day of the shorter previous
                                // month.
                                add(Calendar.MONTH, -1)
                            }

                            startDate = formatter.format(calendar.time)
                        }

                        1 -> {
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
                            val calendar = Calendar.getInstance().apply {
                                add(Calendar.MONTH, -3)
                            }

                            startDate = formatter.format(calendar.time)
                        }

                        2 -> {
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
                            val calendar = Calendar.getInstance().apply {
                                add(Calendar.MONTH, -6)
                            }

                            startDate = formatter.format(calendar.time)
                        }

                        3 -> {
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
                            val calendar = Calendar.getInstance().apply {
                                add(Calendar.YEAR, -1)
                            }

                            startDate = formatter.format(calendar.time)
                        }

                        4 -> {
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
                            val calendar = Calendar.getInstance().apply {
                                // The final option does not send an open start; it reports a start
                                // two years before now.
                                add(Calendar.YEAR, -2)
                            }

                            startDate = formatter.format(calendar.time)
                        }

                        5 -> {
                            // The picker opens with today preselected as both ends of the range,
                            // expressed in UTC milliseconds.
                            val dateRangePicker = MaterialDatePicker.Builder
                                .dateRangePicker()
                                .setTitleText(getString(2131952182))
                                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                                .setSelection(
                                    Pair(
                                        MaterialDatePicker.todayInUtcMilliseconds(),
                                        MaterialDatePicker.todayInUtcMilliseconds()
                                    )
                                )
                                .build()
                            // Only the confirm button reports a range. Cancelling sends no
                            // callback, although filterIndex has already been set to 5.
                            dateRangePicker.addOnPositiveButtonClickListener {
                                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("tr"))

                                // If either end of the selection is missing, today is used in its
                                // place.
                                val startDate = sdf.format(
                                    Date(
                                        it.first ?: MaterialDatePicker.todayInUtcMilliseconds()
                                    )
                                )
                                val endDate = sdf.format(
                                    Date(
                                        it.second ?: MaterialDatePicker.todayInUtcMilliseconds()
                                    )
                                )

                                onTransactionFilterClickListener.onFilterClick(5, startDate, endDate)
                            }
                            // The context must be a BaseActivity; the picker is shown on that
                            // activity's fragment manager rather than this sheet's child manager.
                            dateRangePicker.show(
                                (context as BaseActivity).supportFragmentManager,
                                "DialogTransactionsFilter"
                            )

                            // Returning here skips the shared end date and the second callback, so
                            // the range option reports exactly once, after confirmation.
                            return
                        }
                    }

                    // The end is the moment of the tap, in the same format as the start, so
                    // options 0 to 4 run up to now.
                    val endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr")).format(Calendar.getInstance().time)

                    onTransactionFilterClickListener.onFilterClick(filterIndex, startDate, endDate)
                }
            }
        )
    }

    /**
     * Receives the tapped position and the start and end strings, in whichever of the two formats
     * the chosen option produced.
     */
    interface OnTransactionFilterClickListener {
        fun onFilterClick(position: Int, startDate: String, endDate: String)
    }

    companion object {
        const val INITIAL_FILTER_INDEX = 0
    }
}
