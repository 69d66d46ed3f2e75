package app.ui.clicks;

import com.brinelio.burulas.ui.account.AccountActivity;

import app.helpers.BaseActivity;

public abstract class BaseAccountActivity extends BaseActivity {

    public boolean injected;

    public BaseAccountActivity() {
        // The listener is registered in the constructor, so injection happens before onCreate's
        // body can use injected members.
        addOnContextAvailableListener(new ContextListener(this));
    }

    // Hands the activity to its callback once, on the first context callback.
    @Override
    public final void injectIfNeeded() {
        // The flag is set before the callback runs, so a re-entrant call cannot inject twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AccountCallback generatedInjector = (AccountCallback) getAccountCallback();
        // The cast assumes every subclass is an AccountActivity; any other subclass throws here.
        generatedInjector.onAccount((AccountActivity) this);
    }

    /** The activity component, which delivers the injection (AccountCallback). */
    public final Object getAccountCallback() {
        return generatedComponent();
    }
}
