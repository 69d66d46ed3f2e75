/*
 * Marks the origin as the active search field on the view model whenever its input's focus
 * changes.
 */
package ui.planner.flow;

import android.view.View;

import com.brinelio.burulas.ui.planner.TripPlannerActivity;

import com.brinelio.burulas.ui.planner.SearchField;

public final class OriginFocusListener implements View.OnFocusChangeListener {

    public final TripPlannerActivity activity;

    public OriginFocusListener(TripPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        if (view != null) {
            // Runs on focus loss as well as focus gain, because hasFocus is ignored; only a null
            // view is skipped.
            this.activity.getViewModel().activeSearchField.setValue(SearchField.FROM);
        }
    }
}
