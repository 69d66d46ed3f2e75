package app.station.ui;

import app.transcode.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.Reloadable;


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
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(nearStationsActivity), null, new GetFirstNearStationsCoroutine(nearStationsActivity, null), 3);
    }
}
