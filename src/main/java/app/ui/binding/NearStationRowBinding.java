package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Binding of layout_info_near_station, a row of the near-stations screen's list: type icon,
 * distance, the station's route codes and its name.
 */
public final class NearStationRowBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView imageView;
    public final MaterialTextView distanceText;
    /**
     * bodyText holds the station's route codes.
     */
    public final MaterialTextView bodyText;
    /**
     * status holds the view with id station_name_text, the station's name. The field name does not
     * match the id.
     */
    public final MaterialTextView status;

    public NearStationRowBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageView imageView,
                                 MaterialTextView distanceText, MaterialTextView bodyText, MaterialTextView status) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.distanceText = distanceText;
        this.bodyText = bodyText;
        this.status = status;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Always inflates with attachToRoot false, as a RecyclerView adapter needs. parent still
     * supplies layout params for the root.
     */
    public static NearStationRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_info_near_station, parent, false);
        // id tracks the current lookup, so the exception names the first missing view. The checks
        // stop at the first null.
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, view);
        if (container != null) {
            id = R.id.station_image;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
            if (imageView != null) {
                id = R.id.station_distance_text;
                MaterialTextView distanceText = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                if (distanceText != null) {
                    id = R.id.body_text;
                    MaterialTextView bodyText = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                    if (bodyText != null) {
                        id = R.id.station_name_text;
                        MaterialTextView status = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                        if (status != null) {
                            // The cast expects the layout's top view to be a ConstraintLayout.
                            return new NearStationRowBinding((ConstraintLayout) view, container, imageView, distanceText, bodyText, status);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
