package app.navigation;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.helpers.BaseActivity;

/**
 * The screens' navigation helper: starts a screen only while the current one is in front.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    /**
     * The in-front check is left to BaseActivity.startIfResumed; this class adds no check of its
     * own.
     */
    public static void start(ComponentActivity activity, Intent intent) {
        BaseActivity.startIfResumed(activity, intent);
    }
}
