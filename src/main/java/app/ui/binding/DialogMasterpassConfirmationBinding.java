package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the MasterPass confirmation dialog (dialog_masterpass_confirmation).
 */
public final class DialogMasterpassConfirmationBinding {
    public final ConstraintLayout root;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialCardView card;
    public final MaterialTextView message;
    public final AppCompatImageView icon;

    /**
     * buttonNegative is kept as cancelButton and buttonPositive as confirmButton. getRoot returns
     * the ConstraintLayout, and the MaterialCardView is kept separately as card.
     */
    public DialogMasterpassConfirmationBinding(ConstraintLayout root, MaterialButton buttonNegative, MaterialButton buttonPositive,
                                               MaterialCardView card, MaterialTextView message, AppCompatImageView icon) {
        this.root = root;
        this.cancelButton = buttonNegative;
        this.confirmButton = buttonPositive;
        this.card = card;
        this.message = message;
        this.icon = icon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
