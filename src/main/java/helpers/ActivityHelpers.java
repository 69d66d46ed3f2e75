package helpers;

import android.view.View;

import app.helpers.BaseActivity;

/**
 * Screen set-up shared by the card screens.
 */
public final class ActivityHelpers {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ActivityHelpers() {
    }

    /** The default status bar: transparent over the root view, with light (white) icons. */
    public static void applyStatusBarDefault(BaseActivity activity, View root) {
        // false is the flag this default passes to get the light status bar icons.
        activity.setTransparentStatusBar(root, false);
    }
}
