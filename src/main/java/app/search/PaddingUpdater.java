package app.search;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates the view's start padding and keeps its top, end and bottom padding; paddingStart is the
 * start padding the animation began with.
 */
public final class PaddingUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int paddingEnd;
    public final int paddingStart;
    public final View view;

    public PaddingUpdater(int paddingEnd, int paddingStart, View view) {
        this.paddingEnd = paddingEnd;
        this.paddingStart = paddingStart;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Needs an ofFloat animator. The value is truncated toward zero, e.g. 12.9 gives 12 px.
        int start = (int) ((Float) animator.getAnimatedValue()).floatValue();
        // Top and bottom padding are read on every frame, so changes made elsewhere during the
        // animation are kept.
        view.setPaddingRelative(start, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
    }
}
