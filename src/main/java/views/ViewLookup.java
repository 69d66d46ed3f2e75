package views;

import android.view.View;

/**
 * Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View).
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * All three methods delegate to the same lookup, so they give the same view, or null, for the
     * same id and root.
     */
    public static View findChildViewById(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }
}
