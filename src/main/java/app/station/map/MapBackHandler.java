/*
 * Back-press handler for the station map that pops one fragment off the activity's back stack per
 * press. It closes the activity only when that stack is empty, and it is created enabled, so it
 * intercepts back presses as soon as it is registered.
 */
package app.station.map;

import androidx.activity.OnBackPressedCallback;

import com.brinelio.burulas.ui.station.map.StationMapActivity;

public final class MapBackHandler extends OnBackPressedCallback {
    public final StationMapActivity activity;

    public MapBackHandler(StationMapActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }
}
