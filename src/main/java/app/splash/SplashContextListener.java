/*
 * Bridges the androidx context-available callback to SplashBaseActivity: each callback calls
 * injectIfNeeded, whose navigated flag makes repeat callbacks do nothing.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashContextListener implements OnContextAvailableListener {
    public final SplashBaseActivity owner;

    public SplashContextListener(SplashBaseActivity splashBaseActivity) {
        this.owner = splashBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
