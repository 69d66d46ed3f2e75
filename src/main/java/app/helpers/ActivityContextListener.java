/*
 * Bridges the activity's context-available callback to its one-time injection: once a context
 * exists, the held activity is asked to inject itself if it has not already done so.
 */
package app.helpers;

import android.content.Context;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
