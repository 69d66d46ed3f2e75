package t7;

import android.view.View;

/**
 * Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static View findChildViewById(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }

    /** views.ViewUtils.hide under this class's name. */
    public static void hide(View view) {
        views.ViewUtils.hide(view);
    }

    /**
     * The same lookup as findChildViewById under another name; the two always agree.
     */
    public static View findChild(int id, View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }
}
