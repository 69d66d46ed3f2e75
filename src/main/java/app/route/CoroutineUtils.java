package app.route;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The name the route screens use for the lifecycle scope outline
 * (LifecycleOwnerKt.getLifecycleScope).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * This is the same scope as owner.lifecycleScope; it is cancelled when the owner is destroyed.
     */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
