package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_planner_search_result: one station or place found by the trip planner search, its
 * icon and name. (The screen used the binding half of the R8-merged HttpPostRequest; this is that
 * half.)
 */
public final class SearchPoiItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final MaterialTextView name;
    /** SearchPoiAdapter reads the row as json, the icon as uri and the name as data. */
    public final LinearLayoutCompat json;
    public final AppCompatImageView uri;
    public final MaterialTextView data;

    /**
     * json, uri and data hold the same instances as root, icon and name. Setting text on data sets
     * it on name, and there is no separate view behind them.
     */
    public SearchPoiItemBinding(LinearLayoutCompat root, AppCompatImageView icon, MaterialTextView name) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.json = root;
        this.uri = icon;
        this.data = name;
    }
}
