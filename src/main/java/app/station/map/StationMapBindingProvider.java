/*
 * Deferred factory that, on each invoke, inflates the station map's two-text layout from the
 * activity's inflater and returns it wrapped in a TwoTextBinding. Every call produces a new view
 * tree with no parent.
 */
package app.station.map;
import views.ViewHelpers;

import views.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.TwoTextBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StationMapBindingProvider extends Lambda implements Function0 {
    public final StationMapActivity activity;

    public StationMapBindingProvider(StationMapActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        View view = activity.getLayoutInflater().inflate(2131558587, null, false);
        // id tracks the lookup under way. If the first text is missing, the first id is reported;
        // if only the second is missing, the second id is reported.
        int id = 2131362608;
        MaterialTextView firstText = (MaterialTextView) ViewHelpers.findChildViewById(2131362608, view);
        if (firstText != null) {
            id = 2131362620;
            MaterialTextView secondText = (MaterialTextView) ViewHelpers.findChildViewById(2131362620, view);
            if (secondText != null) {
                // The root must be a ConstraintLayout; a layout with any other root type fails on
                // this cast.
                return new TwoTextBinding((ConstraintLayout) view, firstText, secondText);
            }
        }
        // Reached only when a required text view is absent. The exception carries the resource
        // name rather than the raw id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
