/*
 * Forwards the activity's context-available callback to the owner's one-time injection; the
 * context argument itself is not used.
 */
package app.belvetec;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableForwarder implements OnContextAvailableListener {

    public final MelveRiaBaseActivity owner;

    public ContextAvailableForwarder(MelveRiaBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
