package r3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Starts the transaction that puts a fragment in a container of an activity; the caller sets the
 * animations and commits it.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /**
     * replace removes whatever fragments are in the container. Nothing is committed here, so the
     * caller must commit, or nothing happens.
     */
    public static FragmentTransaction beginReplace(FragmentActivity activity, int containerId, Fragment fragment) {
        return activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
    }

    /** Starts the intent only while the activity is in front (BaseActivity.startIfResumed). */
    public static void start(androidx.activity.ComponentActivity activity, android.content.Intent intent) {
        // start and launch are identical; when the activity is not resumed, the intent is dropped
        // as startIfResumed decides.
        app.helpers.BaseActivity.startIfResumed(activity, intent);
    }

    /** The name some callers use for {@link #start}. */
    public static void launch(androidx.activity.ComponentActivity activity, android.content.Intent intent) {
        app.helpers.BaseActivity.startIfResumed(activity, intent);
    }
}
