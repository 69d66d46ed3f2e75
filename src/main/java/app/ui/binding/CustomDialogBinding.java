package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the shared message dialog (custom_dialog). kind is the layout variant the binding was
 * built for; the dialog uses 0.
 */
public final class CustomDialogBinding {
    /**
     * Stored as given; nothing here checks it against the layout. It is the last constructor
     * parameter but is assigned first.
     */
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialCardView root;
    public final MaterialTextView subtitle;
    public final AppCompatImageView icon;
    public final MaterialTextView title;

    public CustomDialogBinding(ConstraintLayout rootLayout, MaterialButton negativeButton, MaterialButton positiveButton,
                               MaterialCardView root, MaterialTextView subtitle, AppCompatImageView icon,
                               MaterialTextView title, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.root = root;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Returns rootLayout, the ConstraintLayout. The field named root is the MaterialCardView, not
     * the view returned here.
     */
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
