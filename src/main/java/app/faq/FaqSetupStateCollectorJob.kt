package app.faq

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.faq.FaqActivity
import com.brinelio.burulas.ui.faq.FaqToggleState
import views.hide
import views.show

/**
 * Collects the FAQ screen state. [FaqToggleState.Collapsed] makes the
 * progress bar visible; [FaqToggleState.Expanded] clears the list and
 * sets the response message.
 */
class FaqSetupStateCollectorJob(
    private val activity: FaqActivity,
) {

    suspend fun run() {
        val activity = activity
        activity.viewModel.toggleState.collect { state ->
            when (state) {
                // Collapsed only shows the progress bar; the list and message are left unchanged.
                FaqToggleState.Collapsed -> activity.binding.faqProgressBar.visibility = View.VISIBLE
                FaqToggleState.Expanded -> {
                    // Expanded shows the progress bar, hides the message and empties the list
                    // before setting the loading text, so the hidden message already holds that
                    // text when it is next shown.
                    activity.binding.faqProgressBar.show()
                    activity.binding.faqResponseMessage.hide()
                    activity.showFaqs(ArrayList())
                    activity.binding.faqResponseMessage.text = activity.getString(R.string.loading_faqs)
                }
            }
        }
    }
}
