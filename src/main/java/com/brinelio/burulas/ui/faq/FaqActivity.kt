package com.brinelio.burulas.ui.faq

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.biometric.k
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.addcard.DialogActionClickListener
import app.faq.AnimatorUpdateDispatcher
import app.faq.FaqSearchWatcher
import app.faq.FaqSetupListCollectorJob
import app.faq.FaqSetupStateCollectorJob
import app.faq.PaddingAnimatorUpdater
import app.faq.SearchIconScrollListener
import app.faq.ViewAnimatorUpdater
import app.helpers.BaseActivity
import app.ui.binding.FaqBinding
import com.brinelio.burulas.data.network.model.faq.FrequentlyAskedQuestion
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import views.hide
import views.show

/**
 * Frequently asked questions: the whole list on open, a debounced search while typing, and the
 * answer screen on a tap. The search icon shrinks while the list scrolls down and grows back at
 * the top.
 */
class FaqActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The search watcher's static form of [cancelPending]. */
        @JvmStatic
        fun cancelPending(activity: FaqActivity) = activity.cancelPending()
    }

    val binding: FaqBinding by lazy { FaqBinding.inflate(layoutInflater) }

    val viewModel: FaqViewModel by viewModels()

    /**
     * The pending debounced search, cancelled when a newer query arrives.
     */
    var job: Job? = null

    /**
     * The adapter starts empty; showFaqs fills it when questions arrive.
     */
    private val adapter = FaqQuestionAdapter(ArrayList(), k(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(DialogActionClickListener(5, this))
        binding.faqRecycler.layoutManager = LinearLayoutManager(this)
        binding.faqRecycler.adapter = adapter
        binding.faqSearchEditText.addTextChangedListener(FaqSearchWatcher(this))
        // post waits for layout, because heights and paddings read directly in onCreate would
        // still be zero.
        binding.faqSearchIcon.post { setUpSearchIconResize() }
        // Both collectors are launched before loadQuestions, so its first emissions reach them.
        lifecycleScope.launch { FaqSetupListCollectorJob(this@FaqActivity).run() }
        lifecycleScope.launch { FaqSetupStateCollectorJob(this@FaqActivity).run() }
        // null asks for the whole list with no search text.
        viewModel.loadQuestions(null)
    }

    /**
     * The sizes are read once the icon and title are laid out: the icon shrinks to half its
     * height and the title to three quarters of its text size; the icon keeps its padding.
     */
    private fun setUpSearchIconResize() {
        val icon = binding.faqSearchIcon
        val fullHeight = icon.height
        val largeTextSize = binding.faqSearchTitle.textSize
        val padding = icon.paddingStart
        // The BooleanRef starts true, meaning the icon counts as large at first. For example, a 96
        // px icon shrinks to 48 px and a 40 px title to 30 px.
        binding.faqRecycler.addOnScrollListener(
            SearchIconScrollListener(
                this, fullHeight, Ref.BooleanRef().apply { element = true }, padding, padding,
                largeTextSize * 3 / 4, largeTextSize, fullHeight / 2, padding, padding
            )
        )
    }

    fun cancelPending() {
        // Cancelling when no job exists, or when it has already finished, does nothing.
        job?.cancel()
    }

    /**
     * Shows the given questions and ends the progress; an empty list shows the response message
     * (the empty result) in place of the list.
     */
    fun showFaqs(faqs: List<FrequentlyAskedQuestion>) {
        adapter.setQuestions(faqs)
        // The progress ends on every result, empty or not.
        binding.faqProgressBar.hide()
        if (faqs.isEmpty()) binding.faqResponseMessage.show() else binding.faqResponseMessage.hide()
    }

    /**
     * Animators that bring the icon's width and height to size over 500 ms and move its padding
     * from start to end.
     */
    fun createResizeAnimators(icon: AppCompatImageView, size: Int, start: Int, end: Int): List<Animator> {
        // Each animation starts from the icon's current size, so a change in direction midway
        // continues from where it stopped.
        val width = ValueAnimator.ofInt(icon.width, size)
        width.addUpdateListener(AnimatorUpdateDispatcher(0, icon))
        val height = ValueAnimator.ofInt(icon.height, size)
        height.addUpdateListener(ViewAnimatorUpdater(0, icon))
        val padding = ValueAnimator.ofFloat(start.toFloat(), end.toFloat())
        padding.addUpdateListener(PaddingAnimatorUpdater(start, end, icon))
        // All three share the 500 ms duration, so width, height and padding move together; the
        // caller starts them.
        return listOf(width, height, padding).onEach { it.duration = 500L }
    }
}
