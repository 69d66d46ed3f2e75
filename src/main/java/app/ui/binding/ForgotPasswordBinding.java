package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_forgot_password: identity number, birthday and phone fields, the e-mail and
 * next buttons, the header and the progress bar.
 */
public final class ForgotPasswordBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ToolbarBinding toolbar;
    public final TextInputLayout identityLayout;
    public final TextInputLayout birthdayLayout;
    public final TextInputLayout phoneLayout;
    public final ProgressBar progressBar;

    public ForgotPasswordBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton,
            ToolbarBinding toolbar, TextInputLayout identityLayout, TextInputLayout birthdayLayout, TextInputLayout phoneLayout,
            ProgressBar progressBar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.identityLayout = identityLayout;
        this.birthdayLayout = birthdayLayout;
        this.phoneLayout = phoneLayout;
        this.progressBar = progressBar;
    }
}
