package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Views of one FAQ answer (activity_faq_question): the question, its answer and the write-us
 * button.
 */
public final class FaqQuestionBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final MaterialTextView questionTitleText;
    public final ScrollView answerBodyScrollView;
    public final MaterialTextView answerBodyText;
    public final MaterialButton writeUsButton;

    public FaqQuestionBinding(ConstraintLayout root, AppCompatImageButton backButton, MaterialTextView questionTitleText,
                              ScrollView answerBodyScrollView, MaterialTextView answerBodyText, MaterialButton writeUsButton) {
        this.root = root;
        this.backButton = backButton;
        this.questionTitleText = questionTitleText;
        this.answerBodyScrollView = answerBodyScrollView;
        this.answerBodyText = answerBodyText;
        this.writeUsButton = writeUsButton;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates activity_faq_question with no parent. It returns a binding only when all five views
     * are found and otherwise throws NullPointerException.
     */
    public static FaqQuestionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_faq_question, null, false);
        // Updated before each lookup, so a failure reports the first missing view in the order:
        // back button, title, scroll view, answer text, write-us button.
        int id = R.id.back_button;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.question_title_text;
            MaterialTextView questionTitle = (MaterialTextView) ViewBindings.findChildViewById(id, view);
            if (questionTitle != null) {
                id = R.id.answer_body_scroll_view;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(id, view);
                if (scrollView != null) {
                    id = R.id.answer_body_text;
                    MaterialTextView answerText = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                    if (answerText != null) {
                        id = R.id.write_us_button;
                        MaterialButton writeUsButton = (MaterialButton) ViewBindings.findChildViewById(id, view);
                        if (writeUsButton != null) {
                            return new FaqQuestionBinding((ConstraintLayout) view, backButton, questionTitle, scrollView,
                                    answerText, writeUsButton);
                        }
                    }
                }
            }
        }
        // Each cast runs before its null check. A view present with another type throws
        // ClassCastException instead of reaching here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
