package app.helpers;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * Starts a screen only while the current one is in front (see BaseActivity.startIfResumed).
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(ComponentActivity activity, Intent intent) {
        // When the screen isn't resumed, the intent is dropped rather than queued.
        BaseActivity.startIfResumed(activity, intent);
    }
}
