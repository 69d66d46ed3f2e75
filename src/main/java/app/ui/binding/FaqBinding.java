package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Views of the FAQ search screen (activity_faq).
 */
public final class FaqBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView faqSearchIcon;
    public final MaterialTextView faqSearchTitle;
    public final TextInputLayout faqSearchLayout;
    public final TextInputEditText faqSearchEditText;
    public final ProgressBar faqProgressBar;
    public final MaterialTextView faqResponseMessage;
    public final RecyclerView faqRecycler;

    public FaqBinding(ConstraintLayout root, AppCompatImageButton backButton, AppCompatImageView faqSearchIcon,
                      MaterialTextView faqSearchTitle, TextInputLayout faqSearchLayout, TextInputEditText faqSearchEditText,
                      ProgressBar faqProgressBar, MaterialTextView faqResponseMessage, RecyclerView faqRecycler) {
        this.root = root;
        this.backButton = backButton;
        this.faqSearchIcon = faqSearchIcon;
        this.faqSearchTitle = faqSearchTitle;
        this.faqSearchLayout = faqSearchLayout;
        this.faqSearchEditText = faqSearchEditText;
        this.faqProgressBar = faqProgressBar;
        this.faqResponseMessage = faqResponseMessage;
        this.faqRecycler = faqRecycler;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is unattached. Its layout_ attributes get no
     * LayoutParams until it is added to a parent. Every view below is required.
     */
    public static FaqBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_faq, null, false);
        // id is updated before each lookup. On failure the message names the first missing view in
        // this order: back button, search icon, title, search layout, edit text, progress bar,
        // response message, list.
        int id = R.id.back_button;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.faq_search_icon;
            AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
            if (searchIcon != null) {
                id = R.id.faq_search_title;
                MaterialTextView searchTitle = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                if (searchTitle != null) {
                    id = R.id.faq_search_layout;
                    TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);
                    if (searchLayout != null) {
                        id = R.id.faq_search_edit_text;
                        TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(id, view);
                        if (searchEditText != null) {
                            id = R.id.faq_progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(id, view);
                            if (progressBar != null) {
                                id = R.id.faq_response_message;
                                MaterialTextView responseMessage = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                if (responseMessage != null) {
                                    // The list uses the shared id recycler rather than a faq_ id.
                                    id = R.id.recycler;
                                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(id, view);
                                    if (recycler != null) {
                                        return new FaqBinding((ConstraintLayout) view, backButton, searchIcon, searchTitle,
                                                searchLayout, searchEditText, progressBar, responseMessage, recycler);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. A view that exists with another type makes its
        // cast above throw ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
