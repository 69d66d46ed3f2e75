package bindings;

import android.view.View;

/**
 * Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View).
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * Same lookup under a shorter name; null when no child has the id.
     */
    public static View findChild(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }
}
