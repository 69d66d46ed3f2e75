package app.faq

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.updateLayoutParams
import com.brinelio.burulas.utils.PinEntryEditText

/**
 * Update listener shared by several view animations. `kind`:
 *
 *  kind 0:  height of an image view
 *  kind 1:  height of a layout
 *  else:    alpha of the caret paint of a [PinEntryEditText]
 */
class ViewAnimatorUpdater(
    private val kind: Int,
    private val view: View,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kinds 0 and 1 run identical code; the animator must produce Int values for every kind.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> view.updateLayoutParams { height = animation.animatedValue as Int }
            1 -> view.updateLayoutParams { height = animation.animatedValue as Int }
            else -> {
                // Throws if caretPaint is null, so this kind may only animate once the paint
                // exists.
                val value = animation.animatedValue as Int
                (view as PinEntryEditText).caretPaint!!.alpha = value
            }
        }
    }
}
