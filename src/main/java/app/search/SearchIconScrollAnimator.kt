/*
 * Shrinks the QR and search icons while the list scrolls down, and grows them back once the first
 * item is visible again, animating the search text size alongside. Each branch puts the resize
 * animators that RouteAndStationsListActivity.createResizeAnimators returns for both icons, plus
 * one 500ms text animator, into a single AnimatorSet. Both branches require the shared
 * animationFlag to be true. They clear it before starting a set, and the attached listener's
 * onAnimationEnd sets it back to true.
 */
package app.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import kotlin.jvm.internal.Ref

// animationFlag is cleared while an animation runs and set again when it ends, so only one runs at a time
class SearchIconScrollAnimator(private val activity: RouteAndStationsListActivity, private val fullIconSize: Int, private val animationFlag: Ref.BooleanRef, private val iconSpacing: Int, private val iconPadding: Int, private val fullTextSize: Float, private val smallTextSize: Float, private val shrinkThreshold: Int, private val smallIconSpacing: Int, private val smallIconPadding: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The list must use a LinearLayoutManager or a subclass of it, because any other layout
        // manager makes this cast throw.
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        // A first visible position of 0 counts as being at the top of the list, and only there may the icons
        // grow back.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            // Grow icons back to original size when returning to top
            if (activity.binding.qrIcon.height != this.fullIconSize && activity.binding.qrIcon.height < this.fullIconSize && this.animationFlag.element) {
                // This branch ignores dy, so any onScrolled call while item 0 is visible,
                // including one with dy of 0, can start the grow if the icons are smaller than
                // fullIconSize.
                val animations = RouteAndStationsListActivity.createResizeAnimators(activity, activity.binding.qrIcon, this.fullIconSize, this.iconSpacing, this.iconPadding)
                val animations2 = RouteAndStationsListActivity.createResizeAnimators(activity, activity.binding.searchIcon, this.fullIconSize, this.iconSpacing, this.iconPadding)
                val textAnim = ObjectAnimator.ofFloat(activity.binding.searchText, "textSize", this.fullTextSize, this.smallTextSize)
                textAnim.setDuration(500L)
                // Each playTogether call with a single animator adds it with no ordering against
                // the others, so the text animator and all icon animators start together when the
                // set starts.
                val set = AnimatorSet()
                set.playTogether(textAnim)
                for (animator in animations as List<Animator>) {
                    set.playTogether(animator)
                }
                for (animator2 in animations2 as List<Animator>) {
                    set.playTogether(animator2)
                }
                this.animationFlag.element = false
                // Only the listener sets the flag back to true; onScrolled itself never does.
                set.addListener(IconCollapseListener(this.animationFlag))
                set.start()
            }
        } else if (dy > 0 && this.animationFlag.element && activity.binding.qrIcon.height > this.shrinkThreshold) {
            // Shrink icons when scrolling down
            val textAnim2 = ObjectAnimator.ofFloat(activity.binding.searchText, "textSize", this.smallTextSize, this.fullTextSize)
            textAnim2.setDuration(500L)
            // shrinkThreshold is used as the target size here. Example: with a qrIcon height of
            // 120 and a threshold of 60, a downward scroll shrinks both icons to 60. After that
            // the height is not above 60, so nothing more starts until the grow branch runs.
            val animations3 = RouteAndStationsListActivity.createResizeAnimators(activity, activity.binding.qrIcon, this.shrinkThreshold, this.smallIconSpacing, this.smallIconPadding)
            val animations4 = RouteAndStationsListActivity.createResizeAnimators(activity, activity.binding.searchIcon, this.shrinkThreshold, this.smallIconSpacing, this.smallIconPadding)
            val set2 = AnimatorSet()
            set2.playTogether(textAnim2)
            for (animator3 in animations3 as List<Animator>) {
                set2.playTogether(animator3)
            }
            for (animator4 in animations4 as List<Animator>) {
                set2.playTogether(animator4)
            }
            this.animationFlag.element = false
            set2.addListener(IconExpandListener(this.animationFlag))
            set2.start()
        }
    }

    class IconCollapseListener(private val animationFlag: Ref.BooleanRef) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        /**
         * Restores the flag when the grow set ends, so the next downward scroll can start a
         * shrink.
         */
        override fun onAnimationEnd(animator: Animator) {
            this.animationFlag.element = true
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    class IconExpandListener(private val animationFlag: Ref.BooleanRef) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        /**
         * Restores the flag when the shrink set ends, so a return to the top can start the grow
         * set.
         */
        override fun onAnimationEnd(animator: Animator) {
            this.animationFlag.element = true
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }
}
