package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of bottomsheet_melveria, the dealer type filter sheet: the apply text (closeButton), the
 * titles and the list of types.
 */
public final class MelveRiaBottomSheetBinding {
    public final ConstraintLayout root;
    /**
     * A MaterialTextView that acts as the sheet's apply action despite its name. Any click
     * listener goes on this text view.
     */
    public final MaterialTextView closeButton;
    public final MaterialTextView title;
    public final MaterialTextView titleSecondary;
    public final RecyclerView recyclerView;

    /**
     * Views are stored as given, with no checks.
     */
    public MelveRiaBottomSheetBinding(ConstraintLayout root, MaterialTextView closeButton, MaterialTextView title,
                                      MaterialTextView titleSecondary, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.title = title;
        this.titleSecondary = titleSecondary;
        this.recyclerView = recyclerView;
    }
}
