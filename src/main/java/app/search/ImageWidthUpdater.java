package app.search;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated width value to the view's layout params.
 */
public final class ImageWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ImageWidthUpdater(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The animator must produce Integer values (ofInt); a Float fails the cast. The value is
        // the width in pixels.
        params.width = (Integer) animator.getAnimatedValue();
        // Setting the params back again is what requests a new layout at the new width.
        view.setLayoutParams(params);
    }
}
