package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * One row of the FAQ list (item_faq_list).
 */
public final class FaqItemBinding {
    public final ConstraintLayout root;
    public final MaterialTextView questionText;

    public FaqItemBinding(ConstraintLayout root, MaterialTextView questionText) {
        this.root = root;
        this.questionText = questionText;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent supplies the row's LayoutParams, but the row is not attached to it. The caller adds
     * it, for example through a RecyclerView adapter.
     */
    public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_faq_list, parent, false);
        MaterialTextView questionText = (MaterialTextView) ViewBindings.findChildViewById(R.id.question_text, view);
        if (questionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.question_text)));
        }
        // The root of item_faq_list must be a ConstraintLayout, or this cast throws.
        return new FaqItemBinding((ConstraintLayout) view, questionText);
    }
}
