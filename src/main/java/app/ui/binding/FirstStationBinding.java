package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for a first stop row of the route detail list; the root is also kept as the row's
 * click target (stationButton).
 */
public final class FirstStationBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout stationButton;
    public final MaterialTextView nearestStationText;
    public final MaterialTextView stationName;
    public final ConstraintLayout transferLayout;
    public final MaterialTextView transferText;

    /**
     * Nothing here ties stationButton to root. Clicks on stationButton cover the whole row only if
     * the caller passes the same view for both. Views are not null-checked.
     */
    public FirstStationBinding(ConstraintLayout root, ConstraintLayout stationButton, MaterialTextView nearestStationText, MaterialTextView stationName, ConstraintLayout transferLayout, MaterialTextView transferText) {
        this.root = root;
        this.stationButton = stationButton;
        this.nearestStationText = nearestStationText;
        this.stationName = stationName;
        this.transferLayout = transferLayout;
        this.transferText = transferText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
