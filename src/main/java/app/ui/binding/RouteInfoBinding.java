package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * The route banner (layout_route_banner) shown on top of the route detail, schedule and map
 * screens: the route's type icon, its title and the icon that switches the direction.
 */
public final class RouteInfoBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView routeIcon;
    public final MaterialTextView routeTitle;
    public final AppCompatImageView reverseIcon;
    /** Other names the screens use for the same views. */
    public final MaterialTextView routeNameText;
    public final MaterialTextView titleText;
    public final MaterialTextView routeTitleTextView;
    public final AppCompatImageView routeTypeImageView;
    public final AppCompatImageView routeSwitchButton;
    public final AppCompatImageView changeDirectionImageView;

    /**
     * Each of the three views is also stored under two more names. Every alias holds the same
     * instance, so a change made through one name shows through all of them.
     */
    public RouteInfoBinding(ConstraintLayout root, AppCompatImageView routeIcon, MaterialTextView routeTitle, AppCompatImageView reverseIcon) {
        this.root = root;
        this.routeIcon = routeIcon;
        this.routeTitle = routeTitle;
        this.reverseIcon = reverseIcon;
        this.routeNameText = routeTitle;
        this.titleText = routeTitle;
        this.routeTitleTextView = routeTitle;
        this.routeTypeImageView = routeIcon;
        this.routeSwitchButton = reverseIcon;
        this.changeDirectionImageView = reverseIcon;
    }

    /**
     * Looks up icon, title and reverse icon in that order. id always holds the last lookup, so
     * when one is missing the exception names exactly that view. The root is cast to
     * ConstraintLayout, so a banner with another root type throws ClassCastException.
     */
    public static RouteInfoBinding bind(View view) {
        int id = R.id.route_type_icon;
        AppCompatImageView routeIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
        if (routeIcon != null) {
            id = R.id.route_name_text;
            MaterialTextView routeTitle = (MaterialTextView) ViewBindings.findChildViewById(id, view);
            if (routeTitle != null) {
                id = R.id.reverse_icon;
                AppCompatImageView reverseIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
                if (reverseIcon != null) {
                    return new RouteInfoBinding((ConstraintLayout) view, routeIcon, routeTitle, reverseIcon);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
