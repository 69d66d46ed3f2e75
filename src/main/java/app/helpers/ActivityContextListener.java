package app.helpers;

import android.content.Context;

/**
 * Injects the activity once a context is available, before onCreate code uses injected fields.
 */
public final class ActivityContextListener implements c.b_2 {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        // Guarded by injectIfNeeded, so repeated context events do not inject twice.
        this.activity.injectIfNeeded();
    }
}
