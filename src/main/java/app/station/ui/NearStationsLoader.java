package app.station.ui;

import app.transcode.CoroutineBuilders;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.Reloadable;


import com.brinelio.burulas.ui.nearstation.NearStationsActivity;

import kotlin.coroutines.Continuation;

/**
 * Reloads the near-stations list by launching the first-page fetch coroutine in the activity's
 * lifecycle scope. It is also the location permission callback: a grant reloads the list.
 */
public final class NearStationsLoader implements Reloadable, ActivityResultCallback<Boolean> {
    public final NearStationsActivity activity;

    public NearStationsLoader(NearStationsActivity nearStationsActivity) {
        this.activity = nearStationsActivity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (granted != null && granted) {
            reload();
        }
    }

    @Override
    public final void reload() {
        NearStationsActivity nearStationsActivity = this.activity;
        int classInit = NearStationsActivity.DEFAULT_VALUE;
        nearStationsActivity.getClass();
        // The coroutine is tied to the activity's lifecycle scope, so it stops when the activity
        // is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(nearStationsActivity), null, (scope, cont) -> GetFirstNearStationsCoroutineKt.getFirstNearStations(nearStationsActivity, (Continuation) cont), 3);
    }
}
