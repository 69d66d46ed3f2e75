/*
 * Bottom sheet that lists route types and station types as two vertical lists whose rows toggle
 * each model's active flag. The caller fills routeTypes and stationTypes, and onViewCreated reads
 * them once, so assignments made after the view is created are not shown. The two filter listeners
 * edit the model objects in these same lists, so changes land on the models the caller supplied.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher;
import kotlin.collections.EmptyList;
import app.ui.binding.FilterBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import app.routesearch.coroutines.RouteTypeAdapter;
import app.station.ui.StationTypeAdapter;
import views.ViewBindings;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class FilterBottomSheetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public FilterBottomSheetBinding binding;
    /**
     * Defaults to an empty list, so onViewCreated skips the adapter when nothing was supplied. A
     * non-empty value must be an ArrayList because it is cast for the adapter.
     */
    public List<RouteTypeModel> routeTypes = EmptyList.INSTANCE;
    /**
     * Same rules as routeTypes: empty means no adapter, and non-empty must be an ArrayList.
     */
    public List<StationTypeModel> stationTypes = EmptyList.INSTANCE;

    public androidx.biometric.j_2 dialogHelper;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root is not attached and gets no layout params from a
        // container.
        View view2 = super.getLayoutInflater().inflate(2131558544, null, false);

        // i14 tracks the id being looked up so a missing view can be reported by name
        int i14 = 2131361884;
        // The lookup order decides which missing id is reported. The last text view is required
        // but not kept in the binding.
        MaterialTextView routeTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(2131361884, view2);

        if (routeTypeTitle != null) {
            i14 = 2131361916;
            MaterialTextView stationTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(2131361916, view2);

            if (stationTypeTitle != null) {
                i14 = 2131362005;
                RecyclerView routeTypeRView = (RecyclerView) ViewBindings.findChildViewById(2131362005, view2);

                if (routeTypeRView != null) {
                    i14 = 2131362006;
                    RecyclerView stationTypeRView = (RecyclerView) ViewBindings.findChildViewById(2131362006, view2);

                    if (stationTypeRView != null) {
                        i14 = 2131362363;
                        AppCompatImageView btnCloseFilter = (AppCompatImageView) ViewBindings.findChildViewById(2131362363, view2);

                        if (btnCloseFilter != null) {
                            i14 = 2131362872;

                            if (((MaterialTextView) ViewBindings.findChildViewById(2131362872, view2)) != null) {
                                binding = new FilterBottomSheetBinding((ConstraintLayout) view2, routeTypeTitle, stationTypeTitle, routeTypeRView, stationTypeRView, btnCloseFilter);
                                ConstraintLayout constraintLayout7 = binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.root");
                                return constraintLayout7;
                            }
                        }
                    }
                }
            }
        }

        // i14 holds the id of the first lookup that returned null.
        String resourceName = view2.getResources().getResourceName(i14);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed views are not held. onViewCreated re-reads binding each time it
        // needs it.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // An empty list leaves the route recycler with no adapter and no layout manager, so it
        // shows nothing.
        if (!routeTypes.isEmpty()) {
            // The adapter receives the fragment's own list, and RouteTypeFilterListener edits the
            // models in that same list by type id.
            RouteTypeAdapter routeTypeAdapter = new RouteTypeAdapter(
                    (ArrayList) routeTypes,
                    new RouteTypeFilterListener(this));
            FilterBottomSheetBinding filterBinding = binding;
            Intrinsics.checkNotNull(filterBinding);
            RecyclerView recyclerView = (RecyclerView) filterBinding.routeTypeRView;
            // A vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(routeTypeAdapter);
        }

        if (!stationTypes.isEmpty()) {

            // Station types are wired the same way, with StationTypeFilterListener updating the
            // models in stationTypes.
            StationTypeAdapter stationTypeAdapter = new StationTypeAdapter((ArrayList) stationTypes, new StationTypeFilterListener(this));
            FilterBottomSheetBinding filterBinding = binding;
            Intrinsics.checkNotNull(filterBinding);
            RecyclerView recyclerView = (RecyclerView) filterBinding.stationTypeRView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(stationTypeAdapter);
        }

        FilterBottomSheetBinding filterBinding = binding;
        Intrinsics.checkNotNull(filterBinding);
        // The close button is wired even when both lists are empty. The value 21 and this fragment
        // are passed to ClickDispatcher.
        filterBinding.btnCloseFilter.setOnClickListener(new ClickDispatcher(21, this));
    }
}
