/*
 * Runs the route search screen. The layout binding, the bottom-sheet behaviour of the fragment
 * container and RouteSearchViewModel are each created lazily on first use, and onCreate forces the
 * binding first by setting it as the content view. onCreate then adds the search fragment on a
 * fresh start, collapses the sheet when a filter result arrives, and wires the close button,
 * header text and search text listeners. It also starts loading route history on the IO dispatcher
 * and launches three coroutines tied to the started state. routeJob and the view model's searchJob
 * are the jobs cancelSearch stops.
 */
package com.brinelio.burulas.ui.routesearch;
import common.Extensions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.addcard.ActionClickListener;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;

import app.transcode.CoroutineBuilders;
import app.ui.binding.RouteSearchBinding;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.routesearch.coroutines.InjectableActivity;
import app.routesearch.coroutines.LoadRouteHistoryContinuationKt;
import app.routesearch.coroutines.RouteCollectorContinuationKt;
import app.routesearch.coroutines.RouteSearchFirstCoroutineKt;
import app.routesearch.coroutines.RouteSearchFragment;
import app.routesearch.coroutines.RouteSearchSecondCoroutineKt;
import app.routesearch.coroutines.SearchTextWatcher;

import kotlin.coroutines.Continuation;

import views.ViewBindings;
import views.ViewUtils;

public final class RouteSearchActivity extends InjectableActivity {

    /**
     * Filled by BindingInflater on the first getBinding call, so the layout inflater isn't used
     * while the activity is being constructed.
     */
    private final Lazy<RouteSearchBinding> binding;

    /**
     * Resolved on first use from the fragment container's layout params. BottomSheetBehavior.from
     * throws if those params don't carry a BottomSheetBehavior, and reading this also forces the
     * binding.
     */
    public final Lazy<BottomSheetBehavior<FragmentContainerView>> bottomSheetBehavior;

    /**
     * Resolved on the first getViewModel call through the activity's ViewModelStore, so after a
     * configuration change the same view model instance, with its jobs, comes back.
     */
    private final ViewModelLazy<RouteSearchViewModel> viewModel;

    /**
     * Read by cancelSearch; null or finished means there is nothing to cancel.
     */
    public Job routeJob;

    public static final int DEFAULT_INDEX = 0;
    {
        BindingInflater bindingInflater = new BindingInflater();
        this.binding = LazyKt.lazy(bindingInflater);

        BottomSheetBehaviorInitializer bottomSheetInitializer = new BottomSheetBehaviorInitializer();
        this.bottomSheetBehavior = LazyKt.lazy(bottomSheetInitializer);

        ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
        // The store, factory and extras are each read from this activity only when the view model
        // is first requested, not at construction.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RouteSearchViewModel.class),
            new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(this));

    }

    public final RouteSearchBinding getBinding() {
        return this.binding.getValue();
    }

    public final RouteSearchViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Exactly one of the two checks below passes, so each call either shows or hides the overlay,
     * never both.
     */
    public final void showProgress(boolean isLoading) {
        CoordinatorLayout coordinatorLayout = getBinding().routeSearchProgressBar;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.routeSearchProgressBar");
        if (isLoading) {
            ViewUtils.show(coordinatorLayout);
        }

        if (!isLoading) {
            ViewUtils.hide(coordinatorLayout);
        }
    }

    /**
     * Does nothing unless routeJob is non-null and active. In that case it cancels routeJob, then
     * the view model's searchJob if there is one, and hides the progress overlay. So when routeJob
     * has already finished, searchJob is left running and the overlay is left as it is.
     */
    public static final void cancelSearch(RouteSearchActivity activity) {
        boolean search = false;
        if (activity.routeJob != null) {
            Job value = activity.routeJob;
            if (value.isActive()) {
                search = true;
            }
        }
        if (search) {
            Job job = activity.routeJob;
            if (job != null) {
                // A null cause makes the job use a default cancellation exception.
                job.cancel((CancellationException) null);
            }
            Job searchJob = activity.getViewModel().searchJob;
            if (searchJob != null) {
                Job statusEmptyJob = searchJob;
                statusEmptyJob.cancel((CancellationException) null);
            }
            activity.showProgress(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the binding here inflates the layout, so every later getBinding call, including
        // the container lookup below, reuses these same views.
        setContentView(getBinding().root);


        // This id is the target of the fragment transaction below, so the container must already
        // be in the content view set just above.
        int bottomActionContainer = getBinding().fragmentContainer.getId();

        RouteSearchFragment fragment = new RouteSearchFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Adds the search fragment to the fragment container on first creation only; after
        // recreation the fragment manager restores the existing fragment.
        // A normal commit that does not allow state loss, so it must run before state is saved.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(bottomActionContainer, fragment, null).commit();
        }

        FragmentManager childFragmentManager = getSupportFragmentManager();
        // The listener ignores the result bundle; only a post under this key matters.
        String uniqueKey = "routes_filters_selected";
        // Results posted under this key reach the listener only while this activity is at least
        // started. Applying the filters closes the filter sheet.
        childFragmentManager.setFragmentResultListener(uniqueKey, this,
            (requestKey, result) -> bottomSheetBehavior.getValue().setState(BottomSheetBehavior.STATE_COLLAPSED));

        AppCompatImageButton appCompatImageButton = getBinding().closeButton;
        ClickHandler manager = new ClickHandler(26, this);
        appCompatImageButton.setOnClickListener(manager);

        TextView view = getBinding().searchText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.searchText");
        // The watcher gets this activity. It is added on each onCreate to the freshly inflated
        // text field, so a recreated activity doesn't share the old field's watcher.
        view.addTextChangedListener(new SearchTextWatcher(this));

        MaterialTextView headerSubText = getBinding().mainHeaderSubText;
        ActionClickListener factory = new ActionClickListener(19, this);
        headerSubText.setOnClickListener(factory);

        RouteSearchViewModel viewModel = getViewModel();
        // Runs in the view model's scope, so the history load outlives a configuration change, but
        // it is started again on every onCreate, recreation included.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
            (scope, continuation) -> LoadRouteHistoryContinuationKt.loadRouteHistory(viewModel, (Continuation) continuation), 2);

        LifecycleCoroutineScope scope1 = LifecycleOwnerKt.getLifecycleScope(this);
        // launchWhenStarted runs each body only while the activity is at least started, suspends
        // it when the activity drops below that and cancels it on destroy. The three bodies run as
        // separate coroutines, so one that never returns doesn't hold back the others.
        scope1.launchWhenStarted((scope, continuation) -> RouteSearchFirstCoroutineKt.setUpCollectorsFirst(this, continuation));
        LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(this);
        scope2.launchWhenStarted((scope, continuation) -> RouteSearchSecondCoroutineKt.setUpCollectorsSecond(this, continuation));
        LifecycleCoroutineScope scope3 = LifecycleOwnerKt.getLifecycleScope(this);
        scope3.launchWhenStarted((scope, continuation) -> RouteCollectorContinuationKt.collectRouteResults(this, continuation));

    }

    // Inflates the layout and binds every required view, failing on the first one that is missing.
    private final class BindingInflater extends Lambda<RouteSearchBinding> implements Function0<RouteSearchBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public final RouteSearchBinding invoke() {
            // No parent is given, so the root's own layout attributes aren't applied here;
            // setContentView in onCreate attaches it.
            View root = RouteSearchActivity.this.getLayoutInflater().inflate(2131558467, null, false);
            int i = 2131361903;
            // Each lookup below follows the same pattern: the first required view that is missing
            // aborts with a NullPointerException naming its resource, and onCreate fails with it.
            AppCompatImageButton closeButton = (AppCompatImageButton) Extensions.findChildViewById(i, root);
            if (closeButton == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i2 = 2131362065;
            MaterialTextView mainHeaderSubText = (MaterialTextView) Extensions.findChildViewById(i2, root);
            if (mainHeaderSubText == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i2);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i3 = 2131362123;
            MaterialTextView mainHeaderText = (MaterialTextView) Extensions.findChildViewById(i3, root);
            if (mainHeaderText == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i3);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i4 = 2131362144;
            ConstraintLayout mainHeaderView = (ConstraintLayout) Extensions.findChildViewById(i4, root);
            if (mainHeaderView == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i4);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i5 = 2131362148;
            FragmentContainerView fragmentContainer = (FragmentContainerView) Extensions.findChildViewById(i5, root);
            if (fragmentContainer == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i5);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i6 = 2131362203;
            ConstraintLayout routeHistoryContainer = (ConstraintLayout) Extensions.findChildViewById(i6, root);
            if (routeHistoryContainer == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i6);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i7 = 2131362204;
            RecyclerView routeList = (RecyclerView) Extensions.findChildViewById(i7, root);
            if (routeList == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i7);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i8 = 2131362205;
            // routeListHeaderText, searchBar and topIcon are only checked for presence; they are
            // not passed to the binding.
            MaterialTextView routeListHeaderText = (MaterialTextView) Extensions.findChildViewById(i8, root);
            if (routeListHeaderText == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i8);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i9 = 2131362626;
            CoordinatorLayout progressBar = (CoordinatorLayout) Extensions.findChildViewById(i9, root);
            if (progressBar == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i9);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i10 = androidx.appcompat.R.id.search_bar;
            ConstraintLayout searchBar = (ConstraintLayout) Extensions.findChildViewById(i10, root);
            if (searchBar == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i10);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i11 = 2131362657;
            AppCompatImageView topIcon = (AppCompatImageView) Extensions.findChildViewById(i11, root);
            if (topIcon == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i11);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i12 = 2131362660;
            RecyclerView routeSuggestions = (RecyclerView) Extensions.findChildViewById(i12, root);
            if (routeSuggestions == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i12);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            int i13 = 2131362662;
            AppCompatEditText searchText = (AppCompatEditText) Extensions.findChildViewById(i13, root);
            if (searchText == null) {
                String message = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(i13);
                message = message + resourceName;
                throw new NullPointerException(message);
            }
            // The cast fails unless the inflated root is a ConstraintLayout; eleven views are
            // passed, root first.
            return new RouteSearchBinding((ConstraintLayout) root, closeButton, mainHeaderSubText, mainHeaderText,
                mainHeaderView, fragmentContainer, routeHistoryContainer, routeList, progressBar, routeSuggestions,
                searchText);
        }
    }

    private final class BottomSheetBehaviorInitializer extends Lambda<BottomSheetBehavior<FragmentContainerView>> implements Function0<BottomSheetBehavior<FragmentContainerView>> {
        public BottomSheetBehaviorInitializer() {
            super(0);
        }

        @Override
        public final BottomSheetBehavior<FragmentContainerView> invoke() {
            // Reads the binding, so the first access to bottomSheetBehavior inflates the layout if
            // nothing has yet. The result listener in onCreate fires only after onCreate has done
            // so.
            return BottomSheetBehavior.from(RouteSearchActivity.this.getBinding().fragmentContainer);
        }
    }
}
