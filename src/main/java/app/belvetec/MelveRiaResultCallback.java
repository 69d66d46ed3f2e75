/*
 * Handles an activity result by launching LocationSettingsRetryCoroutine in the screen's lifecycle
 * scope. The result code and data are not read, so every outcome, accepted or cancelled, starts
 * the same coroutine.
 */
package app.belvetec;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.melveria.LocationSettingsRetryCoroutine;

public final class MelveRiaResultCallback implements ActivityResultCallback<ActivityResult> {

    public final MelveRiaActivity activity;
    /** The screen as a context, for the dealer sheet's directions button. */
    public final android.content.Context context;

    public MelveRiaResultCallback(MelveRiaActivity activity) {
        this.activity = activity;
        // The same object as activity, kept under the Context type.
        this.context = activity;
    }

    @Override
    public void onActivityResult(ActivityResult o) {

        final MelveRiaActivity activity = this.activity;
        final ActivityResult it = (ActivityResult) o;

        // The lifecycle scope ties the coroutine to the activity, so it is cancelled when that
        // scope ends.
        CoroutineBuilders.launch(
                LifecycleOwnerKt.getLifecycleScope(activity),
                null,
                new LocationSettingsRetryCoroutine(
                        activity,
                        null
                ),
                3
        );
    }
}
