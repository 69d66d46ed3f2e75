package app.ui.listeners;

import com.brinelio.burulas.ui.cardaction.CardActionActivity;

import app.helpers.BaseActivity;

public abstract class InjectableCardActionActivity extends BaseActivity {
    public boolean injected;

    public InjectableCardActionActivity() {
        // Registered in the constructor so injection happens as soon as a context exists, before
        // the activity's own setup uses injected members.
        addOnContextAvailableListener(new ContextAvailableListener(this));

        this.injected = false;
    }

    // Runs the component injection only once, the first time a context is available.
    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }

        // The flag is set before attaching, so a re-entrant call during injection does not inject
        // twice.
        this.injected = true;
        ((CardActionAttachable) generatedComponent()).attachTo((CardActionActivity) this);
    }
}
