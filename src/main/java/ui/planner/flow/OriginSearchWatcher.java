/*
 * Sends each finished edit of the origin text to the view model's search, unless the activity
 * reports that a search is already pending.
 */
package ui.planner.flow;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinelio.burulas.ui.planner.TripPlannerActivity;

public final class OriginSearchWatcher implements TextWatcher {

    public final TripPlannerActivity activity;

    public OriginSearchWatcher(TripPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {

            // While hasPendingSearch is true, edits are dropped rather than queued, so no search
            // runs for them later.
            if (!this.activity.hasPendingSearch) {

                // The same view model entry point serves the destination watcher, so the active
                // search field decides which side the search is for.
                this.activity.getViewModel().onSearchTextChanged(s);
            }
        }
    }
}
