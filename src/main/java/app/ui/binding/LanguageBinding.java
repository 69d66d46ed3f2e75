package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_language: the Turkish and English rows with their check images, the back
 * button and the save button.
 */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout turkishLayout;
    public final AppCompatImageView turkishCheck;
    public final ConstraintLayout englishLayout;
    public final AppCompatImageView englishCheck;
    public final MaterialButton saveButton;
    /** Other names the click listeners use for saveButton (shown once a language is picked). */
    public final MaterialButton selectionIndicator;
    public final MaterialButton progressView;

    public LanguageBinding(ConstraintLayout root, AppCompatImageButton backButton, ConstraintLayout turkishLayout,
            AppCompatImageView turkishCheck, ConstraintLayout englishLayout, AppCompatImageView englishCheck,
            MaterialButton saveButton) {
        this.root = root;
        this.backButton = backButton;
        this.turkishLayout = turkishLayout;
        this.turkishCheck = turkishCheck;
        this.englishLayout = englishLayout;
        this.englishCheck = englishCheck;
        this.saveButton = saveButton;
        // selectionIndicator and progressView are the save button itself, not separate views.
        // Showing, hiding or disabling it through any of the three names changes the same button,
        // and there is no separate progress view.
        this.selectionIndicator = saveButton;
        this.progressView = saveButton;
    }
}
