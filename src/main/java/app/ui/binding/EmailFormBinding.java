package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_forgot_password_with_email: the e-mail field, the "can't reach my e-mail" and
 * next buttons, the header and the progress bar.
 */
public final class EmailFormBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputLayout emailInputLayout;
    public final ToolbarBinding toolbar;
    public final ProgressBar progressBar;

    /**
     * Views are stored as passed, with no null check. primaryButton and secondaryButton share a
     * type, so swapped arguments compile and the screen then treats each button as the other.
     */
    public EmailFormBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton,
            TextInputLayout emailInputLayout, ToolbarBinding toolbar, ProgressBar progressBar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emailInputLayout = emailInputLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
