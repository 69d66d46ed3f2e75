package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import views.ViewBindings;

/**
 * Binding of the splash image layout included in activity_splash.
 */
public final class StateLayoutBinding {
    public final View root;
    public final AppCompatImageView image;

    public StateLayoutBinding(View root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    public static StateLayoutBinding bind(View view) {
        // Fails at bind time when the image is missing, naming the resource, instead of leaving a
        // null field to fail later.
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(2131362702, view);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362702)));
        }
        return new StateLayoutBinding(view, image);
    }
}
