package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for a stop row of the route detail list that has a vehicle at it; only this row
 * keeps the station icon, which shows the vehicle type.
 */
public final class VehicleStationBinding {
    public final ConstraintLayout root;
    /**
     * Per the class comment, only this row kind keeps the station icon, so code shared with other
     * stop rows must know which binding it has.
     */
    public final AppCompatImageView stationIcon;
    public final ConstraintLayout stationButton;
    public final MaterialTextView nearestStationText;
    public final MaterialTextView stationName;
    public final ConstraintLayout transferLayout;
    public final MaterialTextView transferText;

    /**
     * Plain holder: nothing is looked up or checked, so a null view passed in shows up only when
     * it is first used.
     */
    public VehicleStationBinding(ConstraintLayout root, AppCompatImageView stationIcon, ConstraintLayout stationButton, MaterialTextView nearestStationText, MaterialTextView stationName, ConstraintLayout transferLayout, MaterialTextView transferText) {
        this.root = root;
        this.stationIcon = stationIcon;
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
