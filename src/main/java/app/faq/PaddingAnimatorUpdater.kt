package app.faq

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shifts an image view sideways through its relative padding:
 *
 *   left    = progress.toInt()
 *   right   = (progress - end + start).toInt()
 *   paddingTop and paddingBottom are kept from the view's current
 *   values.
 */
class PaddingAnimatorUpdater(
    private val startOffset: Int,
    private val endOffset: Int,
    private val imageView: AppCompatImageView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val start = startOffset
        val end = endOffset
        val view = imageView

        // Example: start 10, end 40, value 25 gives left 25 and right -5, so padding stays
        // negative until the value reaches end minus start.
        val animatedValue = animation.animatedValue as Float
        val left = animatedValue.toInt()
        val right = (animatedValue - end + start).toInt()
        // Relative padding mirrors left and right in right-to-left layouts.
        view.setPaddingRelative(left, view.paddingTop, right, view.paddingBottom)
    }
}
