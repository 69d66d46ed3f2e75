package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.utils.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_otp: the code field, continue and resend buttons, the countdown, the phone
 * text, the error row and the progress overlay.
 */
public final class OtpBinding {
    /**
     * The constructor takes the code field once and stores it under two names, pinEntry and
     * etPinEntry, so both always point at the same view.
     */
    public final ConstraintLayout root;
    public final MaterialButton submitButton;
    public final MaterialButton resendButton;
    public final PinEntryEditText pinEntry;
    /** The resend click's name for pinEntry. */
    public final PinEntryEditText etPinEntry;
    public final IncludeProgressbarBinding sheet;
    public final MaterialTextView phoneText;
    public final ConstraintLayout layoutErrorMessage;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView timerText;
    public final MaterialTextView textErrorMessage;

    public OtpBinding(ConstraintLayout root, MaterialButton submitButton, MaterialButton resendButton, PinEntryEditText pinEntry,
            IncludeProgressbarBinding sheet, MaterialTextView phoneText, ConstraintLayout layoutErrorMessage,
            CircularProgressIndicator progressIndicator, MaterialTextView timerText, MaterialTextView textErrorMessage) {
        this.root = root;
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.pinEntry = pinEntry;
        // Set from the same parameter as pinEntry so the two names cannot drift apart. Text typed
        // through one is read back through the other.
        this.etPinEntry = pinEntry;
        this.sheet = sheet;
        this.phoneText = phoneText;
        this.layoutErrorMessage = layoutErrorMessage;
        this.progressIndicator = progressIndicator;
        this.timerText = timerText;
        this.textErrorMessage = textErrorMessage;
    }
}
