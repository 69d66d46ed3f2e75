package com.brinelio.burulas.ui.faq

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import app.addcard.ActionClickListener
import app.faq.FragmentLinkSpan
import app.helpers.BaseActivity
import app.ui.binding.FaqQuestionBinding
import app.ui.clicks.ClickHandler
import com.brinelio.burulas.data.network.model.faq.FrequentlyAskedQuestion

/**
 * One question and its answer. Web addresses in the answer open in the in-app web page; the
 * write-us button opens the contact form.
 */
class FaqQuestionActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val binding: FaqQuestionBinding by lazy { FaqQuestionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Android 13 (API 33) adds the typed getSerializableExtra. On older versions, `as?` leaves
        // question null if the extra is missing or is another type.
        val question = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("intent_question", FrequentlyAskedQuestion::class.java)
        } else {
            intent.getSerializableExtra("intent_question") as? FrequentlyAskedQuestion
        }
        binding.backButton.setOnClickListener(ClickHandler(11, this))
        binding.writeUsButton.setOnClickListener(ActionClickListener(6, this))
        // With no question, the title and answer stay as the layout left them, but both buttons
        // still work.
        if (question != null) {
            binding.questionTitleText.text = question.question
            val answer = SpannableString(question.answer)
            val matcher = Patterns.WEB_URL.matcher(answer)
            // Every web address found gets its own span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the link.
            while (matcher.find()) {
                answer.setSpan(FragmentLinkSpan(this), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the spans are drawn but taps never reach them.
            binding.answerBodyText.movementMethod = LinkMovementMethod.getInstance()
            binding.answerBodyText.text = answer
        }
    }
}
