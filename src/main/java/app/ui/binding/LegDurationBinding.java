package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_plan_walk: a walking leg in an itinerary's row of legs (walk icon, duration and
 * the connector to the next leg).
 */
public final class LegDurationBinding {
    public final AppCompatImageView divider;
    public final AppCompatImageView walkIcon;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout content;
    public final MaterialTextView durationText;

    /**
     * There is no separate root parameter: rootLayout is what getRootLayout returns, so it is the
     * view to attach. Views are stored without null checks.
     */
    public LegDurationBinding(AppCompatImageView divider, AppCompatImageView walkIcon, ConstraintLayout rootLayout,
                              ConstraintLayout content, MaterialTextView durationText) {
        this.divider = divider;
        this.walkIcon = walkIcon;
        this.rootLayout = rootLayout;
        this.content = content;
        this.durationText = durationText;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
