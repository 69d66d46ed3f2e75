/*
 * Forwards the activity's context-available callback to injectIfNeeded, which injects only on its
 * first call, so repeated callbacks do nothing.
 */
package app.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {

    public final InjectableActivity owner;

    public ContextListener(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
