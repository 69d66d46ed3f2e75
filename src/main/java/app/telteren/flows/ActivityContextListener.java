/*
 * Once the activity's context is available, asks the owning InjectableActivity to inject itself;
 * the owner's flag makes every call after the first do nothing.
 */
package app.telteren.flows;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

    public final class ActivityContextListener implements OnContextAvailableListener {
        public final InjectableActivity owner;

        @Override
        public final void onContextAvailable(Context context) {
            owner.injectIfNeeded();
        }

        public ActivityContextListener(InjectableActivity injectableActivity) {
            owner = injectableActivity;
        }
    }
