package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding of item_selectable_balance: one top-up amount of the top-up screen, a radio button.
 * (TelteRenAdapter used the binding half of the R8-merged PlayServicesHelper; this is that half.)
 */
public final class SelectableBalanceItemBinding {
    public final ConstraintLayout root;
    /** The root under the name the merged binding gave it. */
    public final ConstraintLayout resources;
    public final MaterialRadioButton balanceContainer;

    /**
     * resources and root always refer to the same layout. balanceContainer is the radio button
     * itself, not a layout around it.
     */
    public SelectableBalanceItemBinding(ConstraintLayout root, MaterialRadioButton balanceContainer) {
        this.root = root;
        this.resources = root;
        this.balanceContainer = balanceContainer;
    }
}
