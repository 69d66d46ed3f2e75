package app.search;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated value to the view's layout params; kind 0 sets the height.
 */
public final class MultiAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public MultiAnimatorUpdater(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Every kind ends in the default branch, so any kind value sets the height.
        switch (kind) {
            default:
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Needs an ofInt animator; the value is the height in pixels.
                params.height = (Integer) animator.getAnimatedValue();
                // Setting the params back requests the layout.
                view.setLayoutParams(params);
                return;
        }
    }
}
