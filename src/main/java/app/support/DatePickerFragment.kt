/*
 * Shows a date picker dialog that reports the picked date to its parent through the fragment
 * result API. showDatePicker caps the selectable range at the current moment and clears any
 * minimum before showing. onCreateDialog then opens the picker on today's date and applies
 * whichever bounds are set. When the user confirms, onDateSet formats the date as day/month/year
 * text and posts it under a fixed request key.
 */
package app.support

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.brinelio.burulas.R
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Bounds in epoch milliseconds; null leaves that side of the picker unbounded.
     */
    var maxDate: Long? = null
    var minDate: Long? = null

    fun showDatePicker(fm: FragmentManager) {
        maxDate = Date().time
        minDate = null
        super.show(fm, "AsisDatePicker")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DatePickerDialogCustomTheme,
            this,
            year,
            month,
            day
        )
        minDate?.let { datePickerDialog.datePicker.minDate = it }
        maxDate?.let { datePickerDialog.datePicker.maxDate = it }
        return datePickerDialog
    }

    override fun onDateSet(datePicker: DatePicker, mYear: Int, mMonth: Int, mDay: Int) {
        val fragment = Bundle()
        val dayFinalStr = if (mDay < 10) "0${mDay}" else mDay.toString()
        // DatePicker months start at 0, so index 2 becomes "03"; the < 9 test pads every shown
        // month below 10. Day 5 with month index 2 gives "05/03/" followed by the year.
        val monthFinalStr = if (mMonth < 9) "0${mMonth + 1}" else (mMonth + 1).toString()

        @SuppressLint("SetTextI18n") val strDate = "$dayFinalStr/$monthFinalStr/$mYear"
        fragment.putString("bundle_date_picker_date", strDate)
        // Receivers listen on "result_date_picker_date" and read the text under
        // "bundle_date_picker_date".
        setFragmentResult("result_date_picker_date", fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        dialog?.window?.setLayout(width, height)
    }


    companion object {
        /** Java callers' form of [showDatePicker]. */
        @JvmStatic
        fun showDatePicker(fragment: DatePickerFragment, fm: FragmentManager) = fragment.showDatePicker(fm)

        /** Another name callers use for [showDatePicker]. */
        @JvmStatic
        fun show(fragment: DatePickerFragment, fm: FragmentManager) = fragment.showDatePicker(fm)
    }
}
