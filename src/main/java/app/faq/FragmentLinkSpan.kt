package app.faq

import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import app.fragments.ShowWebViewFragment
import com.brinelio.burulas.ui.faq.FaqQuestionActivity
import com.google.android.material.textview.MaterialTextView

/**
 * Clickable span. On click, retrieves the clicked substring from the
 * source view's text and passes it to [ShowWebViewFragment].
 */
class FragmentLinkSpan(
            private val activity: FaqQuestionActivity,
        ) : ClickableSpan() {

    /**
     * Works only on a MaterialTextView whose text is a SpannableString; any other text type throws
     * ClassCastException.
     */
    override fun onClick(widget: View) {
        val tv = widget as MaterialTextView
        val text = tv.text as SpannableString
        // The span's own start and end are used, so the title passed on is exactly the text this
        // span covers.
        val title = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString()
        ShowWebViewFragment.ShowWebViewLauncher.show(activity.supportFragmentManager, title)
    }
}
