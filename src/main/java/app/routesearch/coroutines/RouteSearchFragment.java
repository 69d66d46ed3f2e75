/*
 * Route-filter screen fragment that inflates its layout, checks that six required child views
 * exist, and keeps a binding to the first checked text view and the list. Its view model comes
 * from the host activity's store, factory and extras, so it is shared at activity scope. Once the
 * view exists, it sets a click handler on the title and starts two coroutines tied to the started
 * lifecycle state. routeTypes holds the models that RouteTypeToggler switches on and off.
 */
package app.routesearch.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.helpers.BaseFragment;
import app.ui.binding.TitleListBinding;
import app.ui.clicks.ViewClickHandler;

public final class RouteSearchFragment extends BaseFragment {
    public static final int DEFAULT_FILTER;
    /**
     * Non-null only between onCreateView and onDestroyView; code outside that window must not
     * dereference it.
     */
    public TitleListBinding binding;
    public ArrayList<RouteTypeModel> routeTypes = new ArrayList<>();
    /**
     * All three providers read from requireActivity(), so the view model lives in the activity's
     * ViewModelStore and outlives this fragment's view; first access must happen while attached.
     */
    public final Lazy<RouteSearchViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSearchViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    static {
        DEFAULT_FILTER = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent, so the root's layout parameters from the layout file are not
        // applied at inflation time.
        View view = getLayoutInflater().inflate(2131558542, null, false);
        // id always holds the view currently being checked, so the exception below names the first
        // missing one; e.g. if icon_list is absent, the message names icon_list.
        int id = R.id.empty_state_bottom_sheet_title;
        MaterialTextView actionText = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.empty_state_bottom_sheet_title, view);
        if (actionText != null) {
            id = R.id.errorText;
            if ((MaterialTextView) views.ViewBindings.findChildViewById(R.id.errorText, view) != null) {
                id = R.id.errorView;
                if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(R.id.errorView, view) != null) {
                    id = R.id.icon_list;
                    RecyclerView recyclerView = (RecyclerView) views.ViewBindings.findChildViewById(R.id.icon_list, view);
                    if (recyclerView != null) {
                        id = R.id.pageIcon;
                        if ((AppCompatImageView) views.ViewBindings.findChildViewById(R.id.pageIcon, view) != null) {
                            id = R.id.pageTitle;
                            if ((MaterialTextView) views.ViewBindings.findChildViewById(R.id.pageTitle, view) != null) {
                                // Only the first text view and the list go into the binding; the
                                // other four views are checked for presence but not kept.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                this.binding = new TitleListBinding(constraintLayout, actionText, recyclerView);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view hierarchy go while the fragment itself may
        // live on.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TitleListBinding binding = this.binding;
        // Throws if onCreateView has not filled the binding; the fragment lifecycle runs it before
        // this method.
        Intrinsics.checkNotNull(binding);
        binding.title.setOnClickListener(new ViewClickHandler(23, this));
        // launchWhenStarted suspends each block while the lifecycle is below STARTED and cancels
        // it on destroy; the two blocks run independently.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> RouteFiltersFirstCoroutineKt.setUpCollectorsFirst(this, continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> RouteFiltersSecondCoroutineKt.setUpCollectorsSecond(this, continuation));
    }
}
