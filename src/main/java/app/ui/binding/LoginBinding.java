package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.utils.MaskPhoneFormatEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_login: the phone field, continue and skip buttons and the progress overlay.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final TextInputLayout phoneNumberLayout;
    public final MaskPhoneFormatEditText phoneNumberInput;
    public final MaterialButton buttonLoginContinue;
    public final MaterialButton buttonContinueWithoutLogin;
    /**
     * The progress overlay is held as a nested binding rather than as a single view.
     */
    public final IncludeProgressbarBinding includeProgressbar;

    /**
     * Views are stored as given. This class has no getRoot or inflate, so callers read root
     * directly.
     */
    public LoginBinding(ConstraintLayout root, TextInputLayout phoneNumberLayout, MaskPhoneFormatEditText phoneNumberInput,
            MaterialButton buttonLoginContinue, MaterialButton buttonContinueWithoutLogin,
            IncludeProgressbarBinding includeProgressbar) {
        this.root = root;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneNumberInput = phoneNumberInput;
        this.buttonLoginContinue = buttonLoginContinue;
        this.buttonContinueWithoutLogin = buttonContinueWithoutLogin;
        this.includeProgressbar = includeProgressbar;
    }
}
