/*
 * Holds the views of several related layouts in one class, with kind recording which constructor
 * filled it. The first constructor takes kind from the caller, the guideline layout gets kind 2
 * and the near-stations layout gets kind 3. The shared fields hold different view types depending
 * on the kind, so most are typed View. Only the kind-3 constructor fills the near-station fields;
 * the other constructors leave them null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBinding {
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final View primaryButton;
    public final View secondaryButton;
    public final View list;
    public final View progress;
    public final AppCompatImageView icon;
    public final MaterialTextView titleText;
    /** The home screen's near-stations layout (layout_main_near_station) reads its views under these names. */
    public ConstraintLayout clNoLocationPermission;
    public RecyclerView listMainNearStations;
    public MaterialButton buttonLocationAllow;
    public MaterialTextView textMessage;
    public ProgressBar nearStationProgressbar;

    /**
     * All kinds return the same rootLayout.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Arguments are stored by position, not by name. The fourth goes to list, the fifth
     * (status_text_view) goes to titleText, and the seventh (title_text_view) goes to progress.
     */
    public LayoutBinding(ConstraintLayout root, MaterialButton getAllCalls, MaterialButton grant_permission, View setAsActiveButton, MaterialTextView status_text_view, AppCompatImageView icon_image_view, MaterialTextView title_text_view,
                          int kind) {
        this.kind = kind;
        this.rootLayout = root;
        this.primaryButton = getAllCalls;
        this.secondaryButton = grant_permission;
        this.list = setAsActiveButton;
        this.titleText = status_text_view;
        this.icon = icon_image_view;
        this.progress = title_text_view;
    }

    /**
     * Kind 2 stores the ad ConstraintLayout in primaryButton and the three Guidelines in
     * secondaryButton, list and progress, so those fields hold guidelines here rather than buttons
     * or lists.
     */
    public LayoutBinding(ConstraintLayout root, ConstraintLayout adButton, Guideline guideline, Guideline container_ad, Guideline container_splash, AppCompatImageView icon_image_view, MaterialTextView title_top_text_view) {
        super();
        this.kind = 2;
        this.rootLayout = root;
        this.primaryButton = adButton;
        this.secondaryButton = guideline;
        this.list = container_ad;
        this.progress = container_splash;
        this.icon = icon_image_view;
        this.titleText = title_top_text_view;
    }

    /**
     * Kind 3 stores each view twice, once in a shared field and once under its near-station name.
     * So rootLayout and clNoLocationPermission, primaryButton and buttonLocationAllow, list and
     * listMainNearStations, titleText and textMessage, and progress and nearStationProgressbar
     * each refer to the same object.
     */
    public LayoutBinding(MaterialButton grant_permission, ConstraintLayout rootLayout, LinearLayoutCompat secondaryButton, AppCompatImageView icon_image_view, RecyclerView list, ProgressBar progress, MaterialTextView titleText) {
        super();
        this.kind = 3;
        this.primaryButton = grant_permission;
        this.rootLayout = rootLayout;
        this.clNoLocationPermission = rootLayout;
        this.listMainNearStations = list;
        this.buttonLocationAllow = grant_permission;
        this.textMessage = titleText;
        this.nearStationProgressbar = progress;
        this.secondaryButton = secondaryButton;
        this.icon = icon_image_view;
        this.list = list;
        this.progress = progress;
        this.titleText = titleText;
    }
}
