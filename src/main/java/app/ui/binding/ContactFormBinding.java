package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the write-us form (fragment_write_us).
 */
public final class ContactFormBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final CoordinatorLayout contactUsProgressBar;
    public final TextInputLayout inputEmail;
    public final TextInputEditText textEmail;
    public final TextInputLayout inputSubject;
    public final TextInputEditText textSubject;
    public final MaterialButton sendButton;
    /** WriteUsFragment and its focus listeners read the fields under these names. */
    public final TextInputLayout emailInput;
    /**
     * messageInput and messageEdit are the subject views; there is no separate message field.
     */
    public final TextInputLayout messageInput;
    public final TextInputEditText emailEdit;
    public final TextInputEditText messageEdit;

    /**
     * The constructor takes no alias arguments; the four aliases come from the email and subject
     * views.
     */
    public ContactFormBinding(ConstraintLayout root, AppCompatImageButton backButton, CoordinatorLayout contactUsProgressBar,
                              TextInputLayout inputEmail, TextInputEditText textEmail, TextInputLayout inputSubject,
                              TextInputEditText textSubject, MaterialButton sendButton) {
        this.root = root;
        this.backButton = backButton;
        this.contactUsProgressBar = contactUsProgressBar;
        this.inputEmail = inputEmail;
        this.textEmail = textEmail;
        this.inputSubject = inputSubject;
        this.textSubject = textSubject;
        this.sendButton = sendButton;
        // The aliases share objects, so an error set on emailInput shows on inputEmail.
        this.emailInput = inputEmail;
        this.messageInput = inputSubject;
        this.emailEdit = textEmail;
        this.messageEdit = textSubject;
    }
}
