/*
 * Base for the dealer map screen that runs injection when its context becomes available; a flag
 * makes later calls do nothing.
 */
package app.belvetec;

import app.helpers.BaseMapActivity;

import com.brinelio.burulas.ui.melveria.MelveRiaActivity;

public abstract class MelveRiaBaseActivity extends BaseMapActivity {

    public boolean injected = false;

    public MelveRiaBaseActivity() {
        // Registered in the constructor so it is in place before the context arrives.
        addOnContextAvailableListener(new ContextAvailableForwarder(this));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void injectIfNeeded() {

        if (!injected) {
            injected = true;
            ((MelveRiaInjector) generatedComponent()).inject((MelveRiaActivity) this);
        }
    }
}
