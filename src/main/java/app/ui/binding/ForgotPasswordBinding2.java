package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.utils.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_new_password: the new password entered twice, the continue button and the
 * mismatch banner with its text.
 */
public final class ForgotPasswordBinding2 extends ForgotPasswordBinding {
    /**
     * These fields hide the superclass fields of the same names. The constructor passes the same
     * views to super, so both sets point at one view each. btnFetchPassword is also primaryButton,
     * etPinEntry is passwordInput and etPinReEntry is passwordConfirmInput.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnFetchPassword;
    public final MaterialTextView wrongPassErrorText;
    public final PinEntryEditText etPinEntry;
    public final PinEntryEditText etPinReEntry;
    public final ConstraintLayout wrongPassError;

    public ForgotPasswordBinding2(ConstraintLayout root, MaterialButton btnFetchPassword, MaterialTextView wrongPassErrorText,
            PinEntryEditText etPinEntry, PinEntryEditText etPinReEntry, ConstraintLayout wrongPassError) {
        super(root, btnFetchPassword, wrongPassErrorText, etPinEntry, etPinReEntry, wrongPassError);
        this.root = root;
        this.btnFetchPassword = btnFetchPassword;
        this.wrongPassErrorText = wrongPassErrorText;
        this.etPinEntry = etPinEntry;
        this.etPinReEntry = etPinReEntry;
        this.wrongPassError = wrongPassError;
    }
}
