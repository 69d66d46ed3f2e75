package app.ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_title_text_only: a title, a scrolling body text and a close button.
 */
public final class TitleTextOnlyBinding {
    public final ConstraintLayout root;
    public final MaterialTextView bodyText;
    public final AppCompatImageButton closeButton;
    public final ScrollView scrollView;
    public final MaterialTextView titleText;

    /**
     * Stores the five views as passed; nothing here checks them for null or looks them up.
     */
    public TitleTextOnlyBinding(ConstraintLayout root, MaterialTextView bodyText, AppCompatImageButton closeButton,
            ScrollView scrollView, MaterialTextView titleText) {
        this.root = root;
        this.bodyText = bodyText;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
