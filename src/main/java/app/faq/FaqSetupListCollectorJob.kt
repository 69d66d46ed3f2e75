package app.faq

import com.brinelio.burulas.ui.faq.FaqActivity

/**
 * Collects the FAQ list and shows it through [FaqActivity.showFaqs]
 * when it is not empty.
 */
class FaqSetupListCollectorJob(
    private val activity: FaqActivity,
) {

    suspend fun run() {
        val activity = activity
        // An empty list is ignored, so whatever is already shown stays in place rather than being
        // cleared.
        activity.viewModel.faqs.collect { faqs ->
            if (faqs.isNotEmpty()) {
                activity.showFaqs(faqs)
            }
        }
    }
}
