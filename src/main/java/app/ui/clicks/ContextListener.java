/*
 * Forwards each context-available callback to the owner's injectIfNeeded, whose injected flag
 * makes every call after the first do nothing.
 */
package app.ui.clicks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {

    public final BaseAccountActivity owner;

    public ContextListener(BaseAccountActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context it) {
        this.owner.injectIfNeeded();
    }
}
