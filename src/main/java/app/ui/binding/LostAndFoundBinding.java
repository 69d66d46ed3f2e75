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
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    /**
     * Nested binding of the included toolbar.
     */
    public final ToolbarBinding toolbar;
    /**
     * This is a CoordinatorLayout overlay, not a ProgressBar, so ProgressBar methods do not apply
     * to it.
     */
    public final CoordinatorLayout lostAndFoundProgressBar;
    public final TextInputLayout descriptionLayout;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final MaterialButton sendButton;
    public final TextInputLayout surnameLayout;
    public final TextInputEditText surnameInput;
    /** LostAndFoundActivity reads the edit texts under these names (messageInputEditText is the description). */
    public final TextInputEditText nameInputEditText;
    public final TextInputEditText surnameInputEditText;
    public final TextInputEditText phoneInputEditText;
    public final TextInputEditText emailInputEditText;
    public final TextInputEditText messageInputEditText;

    /**
     * Several parameters share a type, so swapping two of them still compiles. The five aliases
     * are derived from these arguments, so a swap also puts wrong views into the aliases.
     */
    public LostAndFoundBinding(ConstraintLayout root, TextInputLayout emailLayout, TextInputEditText emailInput,
                               ToolbarBinding toolbar, CoordinatorLayout lostAndFoundProgressBar, TextInputLayout descriptionLayout,
                               TextInputEditText descriptionInput, TextInputLayout nameLayout, TextInputEditText nameInput,
                               TextInputLayout phoneLayout, TextInputEditText phoneInput, MaterialButton sendButton,
                               TextInputLayout surnameLayout, TextInputEditText surnameInput) {
        this.root = root;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        this.lostAndFoundProgressBar = lostAndFoundProgressBar;
        this.descriptionLayout = descriptionLayout;
        this.descriptionInput = descriptionInput;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.sendButton = sendButton;
        this.surnameLayout = surnameLayout;
        this.surnameInput = surnameInput;
        // The aliases are the same view objects as nameInput and the others, not copies. Text set
        // through either name lands in the same field.
        this.nameInputEditText = nameInput;
        this.surnameInputEditText = surnameInput;
        this.phoneInputEditText = phoneInput;
        this.emailInputEditText = emailInput;
        // messageInputEditText is descriptionInput itself, not a separate message field.
        this.messageInputEditText = descriptionInput;
    }
}
