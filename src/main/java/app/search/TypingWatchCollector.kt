package app.search

import com.brinelio.burulas.ui.search.RouteAndStationsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import views.hide

/**
 * Cancels any running search and hides the history container and the search list, then
 * launches a job that waits 700ms, passes the current query to the ViewModel and sets up
 * the recycler-view scroll animations.
 *
 * @param scope A coroutine scope used to launch the search debounce coroutine
 */
class TypingWatchCollector(
    private val scope: CoroutineScope,
    private val activity: RouteAndStationsListActivity
) {
    fun run() {
        // The earlier job is cancelled first, so its pending delay never finishes. Only the last
        // keystroke within 700ms reaches the ViewModel.
        RouteAndStationsListActivity.cancelSearch(activity)
        activity.binding.historyContainer.hide()
        activity.binding.searchRecycler.hide()
        // The job is stored so the next keystroke can cancel it.
        activity.searchJob = scope.launch {
            SearchDebounceCollector(activity).run()
        }
    }

    /**
     * Waits 700ms, updates the ViewModel query, and sets up scroll animations.
     */
    class SearchDebounceCollector(
        private val activity: RouteAndStationsListActivity
    ) {
        suspend fun run() {
            delay(700)
            // The text is read after the delay, so the ViewModel gets the latest input rather than
            // the text at launch.
            activity.viewModel.startSearch(activity.binding.searchText.text.toString())

            val bigIconSize = activity.resources.getDimensionPixelSize(2131165925)
            val smallIconSize = activity.resources.getDimensionPixelSize(2131165926)
            val bigIconSpacing = activity.resources.getDimensionPixelSize(2131165929)
            val smallIconSpacing = activity.resources.getDimensionPixelSize(2131165930)
            val bigIconPadding = activity.resources.getDimensionPixelSize(2131165927)
            val smallIconPadding = activity.resources.getDimensionPixelSize(2131165928)
            val scaledDensity = activity.resources.displayMetrics.scaledDensity
            // Dividing pixels by scaledDensity gives sp values, which match the unit that the
            // animated "textSize" setter takes.
            val smallTextSize = (activity.resources.getDimensionPixelSize(2131165915).toFloat() / scaledDensity)
            val bigTextSize = (activity.resources.getDimensionPixelSize(2131165916).toFloat() / scaledDensity)

            // One shared BooleanRef lets the animator and its listeners see the same flag. It
            // starts true so the first qualifying scroll can animate.
            val animationFlag = Ref.BooleanRef()
            animationFlag.element = true

            // The listener from the previous debounce is removed first; it is the only scroll
            // listener on the search list.
            activity.binding.searchRecycler.clearOnScrollListeners()
            activity.binding.searchRecycler.addOnScrollListener(
                SearchIconScrollAnimator(activity, bigIconSize, animationFlag, bigIconSpacing, bigIconPadding, bigTextSize, smallTextSize, smallIconSize, smallIconSpacing, smallIconPadding)
            )
        }
    }
}
