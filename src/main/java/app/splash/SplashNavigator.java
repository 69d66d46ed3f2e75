/*
 * Receives the splash activity from SplashBaseActivity.injectIfNeeded, at most once per activity
 * instance.
 */
package app.splash;

import com.brinelio.burulas.ui.splash.SplashActivity;

public interface SplashNavigator {
    void proceed(SplashActivity activity);
}
