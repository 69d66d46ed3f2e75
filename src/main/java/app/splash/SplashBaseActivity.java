/*
 * Base for the splash screen that registers a context-available listener in its constructor. When
 * the context arrives, injectIfNeeded casts the generated component to SplashNavigator and calls
 * proceed, guarded by the navigated flag.
 */
package app.splash;

import com.brinelio.burulas.ui.splash.SplashActivity;

import app.helpers.BaseActivity;

public abstract class SplashBaseActivity extends BaseActivity {
    public boolean navigated;

    public SplashBaseActivity() {
        super();
        this.navigated = false;
        this.addOnContextAvailableListener(new SplashContextListener(this));
    }

    // hands the activity to the navigator only once
    @Override
    public final void injectIfNeeded() {
        if (!this.navigated) {
            this.navigated = true;
            ((SplashNavigator) this.generatedComponent()).proceed((SplashActivity) this);
        }
    }
}
