/*
 * Passes the activity's context-available callback on to InjectableActivity.injectIfNeeded, so
 * dependency injection runs once a context exists; repeated callbacks do nothing more because that
 * method injects only once.
 */
package app.routesearch.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextInjector implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextInjector(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
