/*
 * Reacts to the choice made in the plan type sheet. Type 1 searches from the current time at once,
 * and types 2 and 3 open the date picker with true for 2 and false for 3. Any other type does
 * nothing.
 */
package ui.planner.flow;

import com.brinelio.burulas.ui.planner.TripPlannerActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.planner.ui.PlanTypeSheet;

public final class TimeOptionListener implements PlanTypeSheet.OnTypeSelectedListener {

    public final TripPlannerActivity activity;

    public TimeOptionListener(TripPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTypeSelected(int type) {
        switch (type) {
            case 1:

                this.activity.getBinding().timeText.setText(this.activity.getString(
                        2131952066));
                // Current local time as hours and minutes in 24-hour form, for example 14:05 for
                // five past two in the afternoon.
                String time = new SimpleDateFormat("HH:mm", Locale.forLanguageTag("tr")).format(
                        Calendar.getInstance().getTime()
                );

                // The time is stored before the sheet closes and the route is requested, so the
                // new request uses it.
                this.activity.getViewModel().filters.setTime(time);
                this.activity.resultAdapter.dismiss();
                this.activity.requestRoute();
                break;
            case 2:

                // Only the picker is opened here; no filter changes until a date is chosen in it.
                TripPlannerActivity.showDatePicker(this.activity, true);

                break;
            case 3:

                TripPlannerActivity.showDatePicker(this.activity, false);

                break;
            default:
                break;
        }
    }
}
