package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up below the root of an inflated layout, as the view bindings do: each direct
 * child of the root is searched in turn, so the root itself is never returned.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        // A plain view has no children to search, so the result is null even when the view's own
        // id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself; the first child in order that holds the
            // id wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
