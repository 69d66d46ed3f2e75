/*
 * Activity base that asks for its dependencies once: the listener added in the constructor calls
 * injectIfNeeded when a context is available, and injected4 blocks repeats. Subclasses must be
 * TelteRenActivity, or the cast throws.
 */
package app.telteren.flows;

import app.helpers.BaseActivity;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;

public abstract class InjectableActivity extends BaseActivity {
    public boolean injected4 = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected4) {
            injected4 = true;
            ((ActivityInjector) generatedComponent()).injectTelteRenActivity((TelteRenActivity) this);
        }
    }
}
