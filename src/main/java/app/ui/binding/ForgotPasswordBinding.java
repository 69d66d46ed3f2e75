package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.brinelio.burulas.utils.PinEntryEditText;

/**
 * Views of activity_forgot_password: identity number, birthday and phone fields, the e-mail and
 * next buttons, the header and the progress bar.
 */
public class ForgotPasswordBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ToolbarBinding toolbar;
    public final TextInputLayout identityLayout;
    public final TextInputLayout birthdayLayout;
    public final TextInputLayout phoneLayout;
    public final ProgressBar progressBar;
    /**
     * The identity form's fields under the names the click listeners use: passwordLayout is the
     * identity number, tcLayout the birth date and mailLayout the phone number.
     */
    public final TextInputLayout passwordLayout;
    public final TextInputLayout tcLayout;
    public final TextInputLayout mailLayout;
    /** The birth date field as the date picker's result listener names it. */
    public TextInputLayout dateInputLayout;
    /**
     * The new password dialog (fragment_new_password, see ForgotPasswordBinding2) as the click
     * listeners read it: the PIN entered twice and the mismatch banner. Null for the activity.
     */
    public final PinEntryEditText passwordInput;
    public final PinEntryEditText passwordConfirmInput;
    public final ConstraintLayout wrongPassError;
    public final MaterialTextView wrongPassErrorText;

    /**
     * Identity form. The alias fields get the same views as identityLayout, birthdayLayout and
     * phoneLayout, so a change through either name hits one view. The new password fields stay
     * null.
     */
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
        this.passwordLayout = identityLayout;
        this.tcLayout = birthdayLayout;
        this.mailLayout = phoneLayout;
        // Not final, so it can be reassigned later. Only this constructor sets it.
        this.dateInputLayout = birthdayLayout;
        this.passwordInput = null;
        this.passwordConfirmInput = null;
        this.wrongPassError = null;
        this.wrongPassErrorText = null;
    }

    /** The new password dialog's views (the fields of the identity form stay null). */
    protected ForgotPasswordBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialTextView wrongPassErrorText,
            PinEntryEditText passwordInput, PinEntryEditText passwordConfirmInput, ConstraintLayout wrongPassError) {
        // ForgotPasswordBinding2 builds through this constructor. dateInputLayout is not assigned
        // here and stays null, and every identity form field is set to null.
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = null;
        this.toolbar = null;
        this.identityLayout = null;
        this.birthdayLayout = null;
        this.phoneLayout = null;
        this.progressBar = null;
        this.passwordLayout = null;
        this.tcLayout = null;
        this.mailLayout = null;
        this.passwordInput = passwordInput;
        this.passwordConfirmInput = passwordConfirmInput;
        this.wrongPassError = wrongPassError;
        this.wrongPassErrorText = wrongPassErrorText;
    }
}
