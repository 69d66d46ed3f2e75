/*
 * Copies each frame's animated float into the bottom position of character i in a PIN entry field,
 * then invalidates the field so it redraws.
 */
package app.support

import android.animation.ValueAnimator
import com.brinelio.burulas.utils.PinEntryEditText

class PinCharAnimatorListener(val editText: PinEntryEditText, val i: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        editText.mCharBottom[i] = value
        editText.invalidate()
    }
}
