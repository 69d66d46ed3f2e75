/*
 * Handles a date picked in a date picker. It turns the picked epoch milliseconds into a
 * day/month/year string on the view model's filters and records whether the search is by arrival.
 * It then opens a time picker so the user chooses the time next. The date is stored before the
 * time picker is shown, so it is already in the filters when the time step is confirmed.
 */
package ui.planner.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.clicks.ActionClickListener;
import com.brinelio.burulas.data.network.model.planner.FilteredData;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickedHandler extends Lambda implements Function1 {

    public final TripPlannerActivity activity;
    public final boolean arrivalMode;

    public DatePickedHandler(TripPlannerActivity activity, boolean arrivalMode) {
        // Declares a function of one argument for the Kotlin runtime; invoke receives that single
        // argument.
        super(1);
        this.activity = activity;
        this.arrivalMode = arrivalMode;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Long; any other type fails this cast, and a null fails when it is
        // unboxed just below.
        Long it = (Long) value;
        FilteredData filters = this.activity.getViewModel().filters;
        long millis = it;

        Date date = new Date(millis);
        // Formats in the device's default time zone with the "tr" locale; the pattern gives a
        // two-digit day and month and a four-digit year, separated by slashes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.forLanguageTag("tr"));
        String formattedDate = dateFormat.format(date);
        filters.setDate(formattedDate);
        this.activity.getViewModel().filters.setArrivalMode(this.arrivalMode);

        // After the date, ask for the time with a time picker
        FragmentActivity fragmentActivity = this.activity;
        MaterialTimePicker picker = new MaterialTimePicker.Builder().setInputMode(1).build();
        ActionClickListener listener = new ActionClickListener(picker, 7, fragmentActivity);
        // A positive click on the time picker is handled by an ActionClickListener holding both
        // the picker and the activity.
        picker.addOnPositiveButtonClickListener(listener);
        picker.show(fragmentActivity.getSupportFragmentManager(), "MaterialTimePicker");
        return Unit.INSTANCE;
    }
}
