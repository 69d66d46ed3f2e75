package app.station.ui;

import app.helpers.Reloadable;

import androidx.lifecycle.i0_2;

import com.brinelio.burulas.ui.nearstation.NearStationsActivity;

/**
 * Reloads the near-stations list by launching the first-page fetch coroutine in the activity's
 * lifecycle scope.
 */
public final class NearStationsLoader implements Reloadable {
    public final NearStationsActivity activity;

    public NearStationsLoader(NearStationsActivity nearStationsActivity) {
        this.activity = nearStationsActivity;
    }

    @Override
    public final void reload() {
        NearStationsActivity nearStationsActivity = this.activity;
        int classInit = NearStationsActivity.CLASS_INIT;
        nearStationsActivity.getClass();
        // The coroutine is tied to the activity's lifecycle scope, so it stops when the activity
        // is destroyed.
        b2.b_2.D(i0_2.o(nearStationsActivity), null, new GetFirstNearStationsCoroutine(nearStationsActivity, null), 3);
    }
}
