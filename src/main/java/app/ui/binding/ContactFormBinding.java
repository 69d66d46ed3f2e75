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
    public final TextInputLayout emailInput;
    public final TextInputEditText emailEdit;
    public final TextInputLayout messageInput;
    public final TextInputEditText messageEdit;
    public final MaterialButton sendButton;

    public ContactFormBinding(ConstraintLayout root, AppCompatImageButton backButton, CoordinatorLayout contactUsProgressBar,
                              TextInputLayout emailInput, TextInputEditText emailEdit, TextInputLayout messageInput,
                              TextInputEditText messageEdit, MaterialButton sendButton) {
        this.root = root;
        this.backButton = backButton;
        this.contactUsProgressBar = contactUsProgressBar;
        this.emailInput = emailInput;
        this.emailEdit = emailEdit;
        this.messageInput = messageInput;
        this.messageEdit = messageEdit;
        this.sendButton = sendButton;
    }
}
