package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ToolbarBinding;

/**
 * Views of the card information screen (activity_card_informations): the editable card name, the
 * card number with its copy icon, the save and delete buttons and the loading overlay.
 */
public final class CardInformationBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton secondaryActionButton;
    public final MaterialButton actionButton;
    /**
     * A nested binding rather than a view. Toolbar views are reached through it.
     */
    public final ToolbarBinding toolbar;
    public final TextInputLayout inputLayout;
    /**
     * A CoordinatorLayout overlay shown while a save or delete is pending.
     */
    public final CoordinatorLayout progressBar;
    public final TextInputEditText cardAliasText;
    public final TextInputEditText mifareIdText;

    /**
     * Views are stored as passed, with no null checks.
     */
    public CardInformationBinding(ConstraintLayout rootView, MaterialButton secondaryActionButton, MaterialButton actionButton,
                                  ToolbarBinding toolbar, TextInputLayout inputLayout, CoordinatorLayout progressBar,
                                  TextInputEditText cardAliasText, TextInputEditText mifareIdText) {
        this.rootView = rootView;
        this.secondaryActionButton = secondaryActionButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.cardAliasText = cardAliasText;
        this.mifareIdText = mifareIdText;
    }
}
