package com.brinelio.burulas.ui.route.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The name the stop list uses for its row inflation: the layout inflated from the parent's
 * context into root (attached when attachToRoot).
 */
public final class UiEvent {
    /**
     * Static helper only; no instances.
     */
    private UiEvent() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, so the row takes that context's theme; root
        // may be a different group.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
