/*
 * Activity base that registers, at construction, a listener which injects it once through its
 * generated component when a context appears.
 */
package app.permission;

import app.helpers.BaseActivity;

import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;

public abstract class InjectableActivity extends BaseActivity {

    public boolean injected2 = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected2) {
            injected2 = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            // This cast throws for any subclass other than MyPermissionsActivity.
            injector.injectMyPermissionsActivity((MyPermissionsActivity) this);
        }
    }
}
