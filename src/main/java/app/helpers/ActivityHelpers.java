package app.helpers;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * Starts a screen only while the current one is in front (see BaseActivity.startIfResumed); the
 * name the FAQ and route-detail clicks use.
 */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    public static void startActivityIfResumed(ComponentActivity activity, Intent intent) {
        // A call made while the screen isn't resumed is dropped, not queued.
        BaseActivity.startIfResumed(activity, intent);
    }
}
