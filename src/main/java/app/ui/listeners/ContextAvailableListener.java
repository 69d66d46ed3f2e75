/*
 * Forwards the activity's context-available event to its owner so injection runs once a context
 * exists.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableCardActionActivity owner;

    public ContextAvailableListener(InjectableCardActionActivity owner) {
        this.owner = owner;
    }

    /**
     * Every call delegates; running only once is left to the flag inside injectIfNeeded.
     */
    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
