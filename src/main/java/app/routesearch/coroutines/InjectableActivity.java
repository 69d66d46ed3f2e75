/*
 * Runs dependency injection for RouteSearchActivity once, started by the context-available
 * callback that the constructor registers.
 */
package app.routesearch.coroutines;

import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;

import app.helpers.BaseActivity;

public abstract class InjectableActivity extends BaseActivity {
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextInjector(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Any subclass other than RouteSearchActivity fails this cast with ClassCastException.
        RouteSearchInjector generatedComponent = (RouteSearchInjector) generatedComponent();
        RouteSearchActivity activity = (RouteSearchActivity) this;
        generatedComponent.injectRouteSearchActivity(activity);
    }
}
