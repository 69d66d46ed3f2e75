package support;

import android.view.View;

/**
 * Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View).
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * A pure delegate; its result, null included, matches views.ViewBindings.
     */
    public static View findChildViewById(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }

    /** A server date in another pattern (see DateFormats.formatDate). */
    public static String formatDate(String serverDate, String pattern) {
        return app.support.DateFormats.formatDate(serverDate, pattern);
    }
}
