package util;

import android.view.View;

/**
 * Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }
}
