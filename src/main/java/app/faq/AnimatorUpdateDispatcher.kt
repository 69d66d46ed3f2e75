package app.faq

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.internal.CheckableImageButton

/**
 * Update listener shared by several animations. `kind`:
 *  0 → width of an [AppCompatImageView]
 *  1 → height of a [ConstraintLayout]
 *  2 → alpha of a text field's end icon ([CheckableImageButton])
 *  else → alpha of a text field's end icon ([CheckableImageButton])
 */
class AnimatorUpdateDispatcher(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The cast of animatedValue must match how the animator was built: Int for kinds 0 and 1,
     * Float otherwise, or a ClassCastException is thrown on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val icon = target as AppCompatImageView
                val v = animation.animatedValue as Int
                // Without a type argument updateLayoutParams uses ViewGroup.LayoutParams, which is
                // all width needs.
                icon.updateLayoutParams { width = v }
            }
            1 -> {
                val detail = target as ConstraintLayout
                detail.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = animation.animatedValue as Int
                }
            }
            // Kind 2 and else run the same code; a wrong kind throws ClassCastException.
            2 -> (target as CheckableImageButton).alpha = animation.animatedValue as Float
            else -> (target as CheckableImageButton).alpha = animation.animatedValue as Float
        }
    }
}
