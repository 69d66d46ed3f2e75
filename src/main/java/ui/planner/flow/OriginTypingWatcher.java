/*
 * Stamps the view model with the current time on every change to the origin text, so it records
 * when the user last typed.
 */
package ui.planner.flow;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinelio.burulas.ui.planner.TripPlannerActivity;

public final class OriginTypingWatcher implements TextWatcher {

    public final TripPlannerActivity activity;

    public OriginTypingWatcher(TripPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String.valueOf(s);

        // Overwritten on each change, so after a burst of typing it holds the time of the last
        // keystroke, not the first.
        this.activity.getViewModel().lastSearchTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
