package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the lost property form (activity_lost_and_found).
 */
public final class LostAndFoundBinding {
    public final ConstraintLayout root;
    public final TextInputLayout emailInput;
    public final TextInputEditText emailInputEditText;
    public final ToolbarBinding toolbar;
    public final CoordinatorLayout lostAndFoundProgressBar;
    public final TextInputLayout messageInput;
    public final TextInputEditText messageInputEditText;
    public final TextInputLayout nameInput;
    public final TextInputEditText nameInputEditText;
    public final TextInputLayout phoneInput;
    public final TextInputEditText phoneInputEditText;
    public final MaterialButton sendButton;
    public final TextInputLayout surnameInput;
    public final TextInputEditText surnameInputEditText;

    public LostAndFoundBinding(ConstraintLayout root, TextInputLayout emailInput, TextInputEditText emailInputEditText,
                               ToolbarBinding toolbar, CoordinatorLayout lostAndFoundProgressBar, TextInputLayout messageInput,
                               TextInputEditText messageInputEditText, TextInputLayout nameInput, TextInputEditText nameInputEditText,
                               TextInputLayout phoneInput, TextInputEditText phoneInputEditText, MaterialButton sendButton,
                               TextInputLayout surnameInput, TextInputEditText surnameInputEditText) {
        this.root = root;
        this.emailInput = emailInput;
        this.emailInputEditText = emailInputEditText;
        this.toolbar = toolbar;
        this.lostAndFoundProgressBar = lostAndFoundProgressBar;
        this.messageInput = messageInput;
        this.messageInputEditText = messageInputEditText;
        this.nameInput = nameInput;
        this.nameInputEditText = nameInputEditText;
        this.phoneInput = phoneInput;
        this.phoneInputEditText = phoneInputEditText;
        this.sendButton = sendButton;
        this.surnameInput = surnameInput;
        this.surnameInputEditText = surnameInputEditText;
    }
}
