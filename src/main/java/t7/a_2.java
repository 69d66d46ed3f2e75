package t7;

import android.view.View;

/**
 * Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View).
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * A pure delegate; its result, null included, matches views.ViewBindings.
     */
    public static View q(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }
}
