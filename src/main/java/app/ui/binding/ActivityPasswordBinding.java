package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.brinelio.burulas.utils.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_password.
 */
public final class ActivityPasswordBinding {
    /**
     * The constructor stores the views it is given and looks nothing up, so each argument must be
     * the view of the matching id.
     */
    public final ConstraintLayout root;
    public final MaterialButton buttonAction;
    public final MaterialButton buttonForgotPassword;
    public final MaterialTextView errorText;
    public final PinEntryEditText etPinEntry;
    public final PinEntryEditText etPinReEntry;
    /**
     * includeProgressbar is the binding of the included progress layout, not a view; its views are
     * reached through it.
     */
    public final IncludeProgressbarBinding includeProgressbar;
    public final LinearLayoutCompat layoutPasswordReEnter;
    public final LinearLayoutCompat layoutPasswordRequirements;
    /**
     * permissionFragmentContainer hosts a fragment rather than views of its own.
     */
    public final FragmentContainerView permissionFragmentContainer;
    public final MaterialTextView tvTitle;
    public final ConstraintLayout wrongPassError;

    /**
     * Two PinEntryEditText and two MaterialButton arguments sit side by side; a swap compiles
     * without any error.
     */
    public ActivityPasswordBinding(ConstraintLayout root, MaterialButton buttonAction, MaterialButton buttonForgotPassword,
            MaterialTextView errorText, PinEntryEditText etPinEntry, PinEntryEditText etPinReEntry,
            IncludeProgressbarBinding includeProgressbar, LinearLayoutCompat layoutPasswordReEnter,
            LinearLayoutCompat layoutPasswordRequirements, FragmentContainerView permissionFragmentContainer,
            MaterialTextView tvTitle, ConstraintLayout wrongPassError) {
        this.root = root;
        this.buttonAction = buttonAction;
        this.buttonForgotPassword = buttonForgotPassword;
        this.errorText = errorText;
        this.etPinEntry = etPinEntry;
        this.etPinReEntry = etPinReEntry;
        this.includeProgressbar = includeProgressbar;
        this.layoutPasswordReEnter = layoutPasswordReEnter;
        this.layoutPasswordRequirements = layoutPasswordRequirements;
        this.permissionFragmentContainer = permissionFragmentContainer;
        this.tvTitle = tvTitle;
        this.wrongPassError = wrongPassError;
    }
}
