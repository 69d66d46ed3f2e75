package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinelio.burulas.ui.profile.ProfessionButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_profile: the user's details, the edit-phone button, the profession picker, the
 * save button, the header and the progress overlay.
 */
public final class ActivityProfileBinding {
    public final ConstraintLayout root;
    public final MaterialTextView birthDateText;
    public final MaterialButton editPhoneButton;
    /**
     * toolbar is the binding of the included header, not a view.
     */
    public final ToolbarBinding toolbar;
    public final MaterialTextView identityNumberText;
    public final MaterialTextView emailText;
    public final MaterialTextView fullNameText;
    public final ProfessionButton professionInput;
    public final MaterialTextView phoneText;
    /**
     * The progress overlay is a whole CoordinatorLayout, not a ProgressBar.
     */
    public final CoordinatorLayout profileProgressBar;
    public final MaterialButton saveButton;

    /**
     * Five MaterialTextView arguments are spread through the list; a swapped pair compiles and
     * shows a detail in the wrong place.
     */
    public ActivityProfileBinding(ConstraintLayout root, MaterialTextView birthDateText, MaterialButton editPhoneButton,
            ToolbarBinding toolbar, MaterialTextView identityNumberText, MaterialTextView emailText, MaterialTextView fullNameText,
            ProfessionButton professionInput, MaterialTextView phoneText, CoordinatorLayout profileProgressBar,
            MaterialButton saveButton) {
        this.root = root;
        this.birthDateText = birthDateText;
        this.editPhoneButton = editPhoneButton;
        this.toolbar = toolbar;
        this.identityNumberText = identityNumberText;
        this.emailText = emailText;
        this.fullNameText = fullNameText;
        this.professionInput = professionInput;
        this.phoneText = phoneText;
        this.profileProgressBar = profileProgressBar;
        this.saveButton = saveButton;
    }
}
