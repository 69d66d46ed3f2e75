/*
 * Reacts to each edit of the FAQ search text. Every change first hides the response message. A
 * query of two or more characters then starts a WaitAndSearchJob in the activity's lifecycleScope.
 * An empty box cancels pending work and reloads the questions with a null argument. A single
 * character only hides the message. For example, "a" starts nothing and "ab" starts a search.
 */
package app.faq;

import androidx.lifecycle.LifecycleOwnerKt;

import android.text.Editable;
import android.text.TextWatcher;


import com.brinelio.burulas.ui.faq.FaqActivity;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class FaqSearchWatcher implements TextWatcher {
    public final FaqActivity activity;

    public FaqSearchWatcher(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the four-letter text "null", which would take
        // the search branch.
        String obj = String.valueOf(editable);
        FaqActivity faqActivity = this.activity;
        int i = faqActivity.DEFAULT_INDEX;
        MaterialTextView faqResponseMessage = faqActivity.getBinding().faqResponseMessage;
        Intrinsics.checkNotNullExpressionValue(faqResponseMessage, "binding.faqResponseMessage");
        ViewUtils.hide(faqResponseMessage);
        if (obj.length() >= 2 && obj.length() > 0) {
            FaqActivity faqActivity2 = this.activity;
            faqActivity2.getClass();
            new WaitAndSearchJob(faqActivity2, obj).run(LifecycleOwnerKt.getLifecycleScope(faqActivity2));
        } else if (obj.length() == 0) {
            // Pending work is cancelled before the unfiltered reload is requested.
            FaqActivity.cancelPending(this.activity);
            this.activity.getViewModel().loadQuestions(null);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
