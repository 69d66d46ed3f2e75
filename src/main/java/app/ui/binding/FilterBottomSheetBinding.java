package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the views of fragment_search_filters (the route and station type filter
 * sheet).
 */
public final class FilterBottomSheetBinding {
    public final ConstraintLayout root;
    public final MaterialTextView routeTypeTitle;
    public final MaterialTextView stationTypeTitle;
    public final RecyclerView routeTypeRView;
    public final RecyclerView stationTypeRView;
    public final AppCompatImageView btnCloseFilter;

    /**
     * Views are stored unchecked. The two titles and the two lists share types, so swapping route
     * and station arguments compiles and crosses the sheet's sections.
     */
    public FilterBottomSheetBinding(ConstraintLayout root, MaterialTextView routeTypeTitle, MaterialTextView stationTypeTitle,
            RecyclerView routeTypeRView, RecyclerView stationTypeRView, AppCompatImageView btnCloseFilter) {
        this.root = root;
        this.routeTypeTitle = routeTypeTitle;
        this.stationTypeTitle = stationTypeTitle;
        this.routeTypeRView = routeTypeRView;
        this.stationTypeRView = stationTypeRView;
        this.btnCloseFilter = btnCloseFilter;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
