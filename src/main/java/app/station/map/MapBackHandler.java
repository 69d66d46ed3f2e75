package app.station.map;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.BackStackRecord;

import com.brinelio.burulas.ui.station.map.StationMapActivity;

import java.util.ArrayList;

/**
 * Enabled from construction, so it always replaces the default back behaviour.
 */
public final class MapBackHandler extends OnBackPressedCallback {
    public final StationMapActivity activity;

    public MapBackHandler(StationMapActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        ArrayList<BackStackRecord> records = activity.getSupportFragmentManager().d;
        // A null record list counts as an empty back stack.
        int count = (records != null) ? records.size() : 0;
        if (count > 0) {
            // Pops one fragment; the activity closes only when nothing is left to pop.
            activity.getSupportFragmentManager().S();
        } else {
            activity.finish();
        }
    }
}
