/*
 * Collapses the title layout above a route list to zero height once the first visible item is no
 * longer item 0, and grows it back to its remembered height when item 0 is visible again. The
 * expanded flag records which way the last animation went, so each callback starts an animation
 * only when the direction changes. The expand check runs again once scrolling stops.
 */
package app.station.routes

import android.animation.ValueAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faq.AnimatorUpdateDispatcher
import app.faq.ViewAnimatorUpdater
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity

class RoutesScrollListener(private val activity: StationRoutesListActivity): RecyclerView.OnScrollListener() {

    /**
     * True while the title is shown at full height or growing toward it; false once a collapse has
     * started.
     */
    private var expanded = true
    /**
     * Read when the listener is created; if the layout is not measured yet this is 0, and
     * onScrolled takes the height on its first call instead.
     */
    private var expandedHeight = activity.binding.bodyTitleLayout.height

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The recycler must use a LinearLayoutManager, otherwise this cast throws.
        val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = mLayoutManager.findFirstVisibleItemPosition()
        activity.binding.bodyTitleLayout.let { titleLayout ->
            if (expandedHeight == 0) {
                expandedHeight = titleLayout.height
            }
            if (pos == 0) {
                if (!expanded) {
                    val anim = ViewAnimatorUpdater(1, titleLayout)
                    val valueAnimator = ValueAnimator.ofInt(titleLayout.height, expandedHeight)
                    valueAnimator.addUpdateListener(anim)
                    valueAnimator.duration = 500
                    valueAnimator.start()
                    expanded = true
                }
            } else {
                if (expanded) {
                    val anim = AnimatorUpdateHandler(0, titleLayout)
                    // Animates from the current height down to 0, for example from 120 to 0 pixels
                    // over 500 ms.
                    val valueAnimator = ValueAnimator.ofInt(titleLayout.height, 0)
                    valueAnimator.addUpdateListener(anim)
                    valueAnimator.duration = 500
                    valueAnimator.start()
                    expanded = false
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Repeats the expand check after scrolling stops at the top; the expanded flag keeps it
        // from starting a second animation.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val pos = mLayoutManager.findFirstVisibleItemPosition()

            if (pos == 0) {
                activity.binding.bodyTitleLayout.apply {
                    if (!expanded) {
                        val anim = AnimatorUpdateDispatcher(1, this)
                        val valueAnimator = ValueAnimator.ofInt(this.height, expandedHeight)
                        valueAnimator.addUpdateListener(anim)
                        valueAnimator.duration = 500
                        valueAnimator.start()
                        expanded = true
                    }
                }
            }
        }
    }
}
