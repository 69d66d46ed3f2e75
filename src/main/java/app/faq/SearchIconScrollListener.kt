package app.faq

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinelio.burulas.ui.faq.FaqActivity
import kotlin.jvm.internal.Ref

/**
 * Scroll listener of the FAQ list that drives the search-icon resize
 * animation.
 *
 *  - When the list is back at its first row, the icon grows back to
 *    [targetHeight] and the search title's text size goes from
 *    [smallTextSize] to [largeTextSize].
 *  - When scrolling down while the icon is taller than [maxHeight], the
 *    icon shrinks to [maxHeight] and the title goes back from large to
 *    small over 500ms.
 *
 * [flag] is cleared while an animation runs so that only one runs at a time.
 */
class SearchIconScrollListener(
    private val activity: FaqActivity,
    private val targetHeight: Int,
    private val flag: Ref.BooleanRef,
    private val startY: Int,
    private val endY: Int,
    private val smallTextSize: Float,
    private val largeTextSize: Float,
    private val maxHeight: Int,
    private val iconStart: Int,
    private val iconEnd: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Throws if the list uses any layout manager other than LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Growing is tested before scroll direction, so at the first row the shrink branch never
        // runs, even while scrolling down.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            // First row is on screen — grow icon + expand title.
            if (activity.binding.faqSearchIcon.height != targetHeight &&
                activity.binding.faqSearchIcon.height < targetHeight &&
                flag.element
            ) {
                // Grows only while the icon is shorter than targetHeight and no animation holds
                // the flag.
                val expandAnims = activity.createResizeAnimators(
                    activity.binding.faqSearchIcon,
                    targetHeight,
                    startY,
                    endY,
                )
                val textSizeAnim = ObjectAnimator.ofFloat(
                    activity.binding.faqSearchTitle,
                    "textSize",
                    smallTextSize,
                    largeTextSize,
                ).apply { duration = 500L }

                // Each playTogether call adds animators to the set, so the title and every resize
                // animator start at once.
                val set = AnimatorSet().apply {
                    playTogether(textSizeAnim)
                    expandAnims.forEach { playTogether(it) }
                }
                // The flag is cleared before start so that scroll events arriving during the
                // animation start nothing new.
                flag.element = false
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        flag.element = true
                    }
                    // Only onAnimationEnd restores the flag; AnimatorSet.cancel also calls
                    // onAnimationEnd, so the flag comes back after a cancel too.
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                set.start()
            }
        } else if (dy > 0 && flag.element) {
            // Scrolling down — shrink icon to max + shrink title.
            if (activity.binding.faqSearchIcon.height > maxHeight) {
                val titleAnim = ObjectAnimator.ofFloat(
                    activity.binding.faqSearchTitle,
                    "textSize",
                    largeTextSize,
                    smallTextSize,
                ).apply { duration = 500L }

                // Shrinks to maxHeight using iconStart and iconEnd in place of startY and endY.
                val collapseAnims = activity.createResizeAnimators(
                    activity.binding.faqSearchIcon,
                    maxHeight,
                    iconStart,
                    iconEnd,
                )
                val set = AnimatorSet().apply {
                    playTogether(titleAnim)
                    collapseAnims.forEach { playTogether(it) }
                }
                flag.element = false
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        flag.element = true
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                set.start()
            }
        }
    }
}
