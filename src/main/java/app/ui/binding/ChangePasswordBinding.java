package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_change_password: the old, new and repeated password fields, the save button,
 * the header and the progress bar.
 */
public final class ChangePasswordBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final TextInputEditText newPassAgainEdit;
    public final TextInputLayout newPassAgainLayout;
    public final TextInputEditText newPassEdit;
    public final TextInputLayout newPassLayout;
    public final TextInputEditText oldPassEdit;
    public final TextInputLayout oldPassLayout;
    /**
     * progressBar is a plain ProgressBar, unlike the CoordinatorLayout overlays of other screens.
     */
    public final ProgressBar progressBar;
    public final MaterialButton submitButton;
    /** The names the submit click uses for the fields above. */
    public final TextInputEditText currentPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout newPasswordLayout;

    /**
     * Only ten arguments; the five alias fields are filled from them.
     */
    public ChangePasswordBinding(ConstraintLayout root, ToolbarBinding toolbar, TextInputEditText newPassAgainEdit,
            TextInputLayout newPassAgainLayout, TextInputEditText newPassEdit, TextInputLayout newPassLayout,
            TextInputEditText oldPassEdit, TextInputLayout oldPassLayout, ProgressBar progressBar, MaterialButton submitButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.newPassAgainEdit = newPassAgainEdit;
        this.newPassAgainLayout = newPassAgainLayout;
        this.newPassEdit = newPassEdit;
        this.newPassLayout = newPassLayout;
        this.oldPassEdit = oldPassEdit;
        this.oldPassLayout = oldPassLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        // The aliases are the same objects as the old, new and repeated fields; newPassAgainLayout
        // has no alias, so its errors go through that name.
        this.currentPasswordInput = oldPassEdit;
        this.newPasswordInput = newPassEdit;
        this.confirmPasswordInput = newPassAgainEdit;
        this.currentPasswordLayout = oldPassLayout;
        this.newPasswordLayout = newPassLayout;
    }
}
