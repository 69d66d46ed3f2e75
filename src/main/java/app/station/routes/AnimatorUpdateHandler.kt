/*
 * Applies each frame of a ValueAnimator to one view, chosen by mode: mode 0 treats the view as a
 * ConstraintLayout and sets its height from an Int value, while any other mode treats it as a
 * PinEntryEditText and sets its animated text size from a Float value.
 */
package app.station.routes

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinelio.burulas.utils.PinEntryEditText

class AnimatorUpdateHandler(
    private val mode: Int,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                (view as ConstraintLayout).apply {
                    val value = animator.animatedValue as Int
                    val layoutParams = this.layoutParams
                    layoutParams.height = value
                    // Assigning layoutParams back, rather than only changing the height, makes the
                    // view request a new layout so the height change shows.
                    this.layoutParams = layoutParams
                }
            }
            else -> {
                (view as PinEntryEditText).apply {
                    animatedTextPaint!!.textSize = animator.animatedValue as Float
                    invalidate()
                }
            }
        }
    }
}
