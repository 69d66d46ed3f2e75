package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_tripplanner_plan_detail: a transit leg of the plan detail (route, the stops it
 * goes from and to, its times, and the line with its end icons).
 */
public final class ItemLegTransitBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final MaterialTextView routeText;
    public final MaterialTextView endTimeText;
    public final MaterialTextView startTimeText;
    public final MaterialTextView fromText;
    public final MaterialTextView toText;
    public final MaterialTextView middleText;
    public final View lineView;

    /**
     * endTimeText comes before startTimeText, and fromText, toText and middleText are all
     * MaterialTextView. A swapped argument compiles and shows only as wrong text on screen.
     * Nothing is null-checked.
     */
    public ItemLegTransitBinding(ConstraintLayout root, AppCompatImageView iconLeft, AppCompatImageView iconRight,
                                 MaterialTextView routeText, MaterialTextView endTimeText, MaterialTextView startTimeText,
                                 MaterialTextView fromText, MaterialTextView toText, MaterialTextView middleText, View lineView) {
        this.root = root;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.routeText = routeText;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.fromText = fromText;
        this.toText = toText;
        this.middleText = middleText;
        this.lineView = lineView;
    }
}
