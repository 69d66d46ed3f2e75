/*
 * Runs the route and station search screen: it builds its views through a lazily inflated binding,
 * wires the buttons and a SearchTextWatcher on the search field, and starts five lifecycle-bound
 * collectors in onCreate. onResume repeats the current query through the view model's startSearch,
 * and openDetail turns a chosen result into an Intent for the station or route detail screen. The
 * binding and RouteAndStationListViewModel are both created on first access through getBinding and
 * getViewModel. Searches can run under two jobs, the activity's searchJob and the view model's
 * searchJob, which cancelSearch stops together.
 */
package com.brinelio.burulas.ui.search;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.ui.binding.RouteAndStationsListBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickListener;
import app.helpers.BaseActivity;
import app.search.FilterBottomSheetFragment;
import app.search.ImageWidthUpdater;
import app.search.MultiAnimatorUpdater;
import app.search.ObserveHistoryTask;
import app.search.ObserveSearchStateTask;
import app.search.PaddingUpdater;
import app.search.SavedRoutesCollector;
import app.search.SearchResultsSetupCollector;
import app.search.SearchTextWatcher;
import app.search.StationsCollector;
import app.helpers.BaseActivity;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModelKt;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;





import views.ViewUtils;

public final class RouteAndStationsListActivity extends BaseActivity {

    public static final int DEFAULT_FILTER = 0;

    /**
     * Built by BindingFactory on the first getBinding call; onCreate's call inflates it if nothing
     * has done so yet, and every later access reuses the same views.
     */
    private final Lazy<RouteAndStationsListBinding> binding =
        LazyKt.lazy(new BindingFactory());

    /**
     * Resolved on the first getViewModel call from the activity's ViewModelStore, default factory
     * and default creation extras, which the three provider objects supply; the store keeps the
     * same instance across configuration changes of this activity.
     */
    private final ViewModelLazy<RouteAndStationListViewModel> viewModel =
        new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RouteAndStationListViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this));

    public FilterBottomSheetFragment searchState = new FilterBottomSheetFragment();

    /**
     * Search coroutine held by the activity; cancelSearch tests only this job's active state
     * before cancelling both it and the view model's job.
     */
    public Job searchJob;

    /**
     * Both type lists start as Kotlin's shared empty list, so they can be read before any data
     * arrives without a null check.
     */
    public List<RouteTypeModel> routeTypes = (List) EmptyList.INSTANCE;

    public List<StationTypeModel> stationTypes = (List) EmptyList.INSTANCE;

    public RouteAndStationsAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding here inflates the layout if it has not been built yet, and its root becomes
        // the content view; the listeners below attach to views of that same binding.
        setContentView(getBinding().root);

        getBinding().backButton.setOnClickListener(new ActionClickListener(20, this));
        getBinding().filterButton.setOnClickListener(new DialogActionClickListener(20, this));
        getBinding().qrIcon.setOnClickListener(new ClickDispatcher(22, this));

        AppCompatEditText searchField = getBinding().searchText;
        Intrinsics.checkNotNullExpressionValue(searchField, "binding.searchText");
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        getBinding().clearButton.setOnClickListener(new ViewClickListener(24, this));

        // launchWhenStarted runs each block only while the activity is at least STARTED and
        // suspends it below that, so the five collectors pause in the background and resume when
        // the screen returns; all five belong to the lifecycle scope and are cancelled when the
        // activity is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ObserveSearchStateTask(this));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ObserveHistoryTask(this));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new SearchResultsSetupCollector(this).collect(continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new SavedRoutesCollector(this).collect(continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new StationsCollector(this).collect(continuation));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the current query on return to the screen, but only for two or more characters:
        // "a" starts nothing, while "ab" calls startSearch("ab").
        if (getBinding().searchText.getText() != null) {
            CharSequence text = getBinding().searchText.getText();
            Intrinsics.checkNotNull(text);
            if (text.length() > 1) {
                String query = String.valueOf(getBinding().searchText.getText());
                getViewModel().startSearch(query);
            }
        }
    }

    /**
     * Does nothing unless the activity's own searchJob exists and is active; only then are that
     * job and the view model's searchJob cancelled and setProgressVisible(false) called. When only
     * the view model's job is running, it is not cancelled.
     */
    public static final void cancelSearch(RouteAndStationsListActivity activity) {
        Job job = activity.searchJob;
        boolean active = false;
        if (job != null && job.isActive()) {
            active = true;
        }
        if (active) {
            Job job2 = activity.searchJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            Job routeJob = activity.getViewModel().searchJob;
            if (routeJob != null) {
                routeJob.cancel(null);
            }
            activity.setProgressVisible(false);
        }
    }

    /** Builds width, height and start padding animators that resize the given image. */
    public static final List createResizeAnimators(RouteAndStationsListActivity activity, AppCompatImageView view,
            int targetHeight, int targetWidth, int targetPadding) {
        // Start values come from the view's current size and padding, so calling this before
        // layout has sized the view animates from 0.
        int width = view.getWidth();
        int height = view.getHeight();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(width, targetWidth);
        widthAnimator.addUpdateListener(new ImageWidthUpdater(view));
        widthAnimator.setDuration(500L);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(height, targetHeight);
        heightAnimator.addUpdateListener(new MultiAnimatorUpdater(0, view));
        heightAnimator.setDuration(500L);
        int paddingStart = view.getPaddingStart();
        int paddingEnd = view.getPaddingEnd();
        // Only the start padding animates; the current end padding is captured here and passed to
        // PaddingUpdater together with the start value.
        ValueAnimator paddingAnimator = ValueAnimator.ofFloat(paddingStart, targetPadding);
        paddingAnimator.addUpdateListener(new PaddingUpdater(paddingEnd, paddingStart, view));
        paddingAnimator.setDuration(500L);
        // The animators are returned unstarted, in the order width, height, padding, each lasting
        // 500 ms; the caller must start them.
        return CollectionsKt.listOf(new ValueAnimator[]{widthAnimator, heightAnimator, paddingAnimator});
    }

    /**
     * Stations are copied field by field into a StationModel for StationDetailActivity, while
     * routes are converted by toRouteModel for RouteDetailActivity.
     */
    public final void openDetail(RouteOrStationModel item) {
        Intent intent;
        if (item.isStation()) {
            // A null route list on the item becomes an empty list, and latitude and longitude are
            // passed as strings through String.valueOf.
            StationModel stationModel = new StationModel(
                item.getId(),
                item.getDescription(),
                item.getTypeId(),
                String.valueOf(item.getLatitude()),
                String.valueOf(item.getLongitude()),
                item.getStationRoutes() == null ? (List) EmptyList.INSTANCE : item.getStationRoutes(),
                item.getStationType());
            intent = new Intent(this, StationDetailActivity.class);
            intent.putExtra("station.detail.intent.station.model", stationModel);
        } else {
            RouteModel routeModel = RouteOrStationModelKt.toRouteModel(item);
            // toRouteModel may yield null; intent then stays null and no screen is opened.
            if (routeModel == null) {
                intent = null;
            } else {
                intent = new Intent(this, RouteDetailActivity.class);
                intent.putExtra("intent_route_model", routeModel);
            }
        }
        if (intent != null) {
            // The launch goes through BaseActivity.startIfResumed with this activity instead of a
            // direct startActivity call.
            BaseActivity.startIfResumed(this, intent);
        }
    }

    /**
     * Visibility changes only on a real switch: showing needs the overlay to be GONE (8) and
     * hiding needs it VISIBLE (0), so repeated calls with the same value do nothing, and an
     * INVISIBLE (4) overlay is left as it is by both.
     */
    public final void setProgressVisible(boolean visible) {
        CoordinatorLayout progressBar = getBinding().routeStationListProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.routeStationListProgressBar");
        if (visible && progressBar.getVisibility() == 8) {
            ViewUtils.show(progressBar);
        }
        if (!visible && progressBar.getVisibility() == 0) {
            ViewUtils.hide(progressBar);
        }
    }

    public final RouteAndStationsListBinding getBinding() {
        return this.binding.getValue();
    }

    public final RouteAndStationListViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Inflates the screen layout without a parent and looks up its required child views by id,
     * returning the binding only when every lookup finds its view.
     */
    public final class BindingFactory extends Lambda<RouteAndStationsListBinding> implements Function0<RouteAndStationsListBinding> {

        public BindingFactory() {
            super(0);
        }

        @Override
        public final RouteAndStationsListBinding invoke() {
            View view = getLayoutInflater().inflate(2131558468, null, false);
            // id is updated before each lookup, so when one returns null the exception below names
            // the first missing view; two of the lookups are only checked and are not stored in
            // the binding.
            int id = 2131361903;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(2131361903, view);
            if (appCompatImageButton != null) {
                id = 2131362065;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(2131362065, view);
                if (materialTextView != null) {
                    id = 2131362144;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362144, view);
                    if (constraintLayout != null) {
                        id = 2131362203;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(2131362203, view);
                        if (constraintLayout2 != null) {
                            id = 2131362204;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131362204, view);
                            if (recyclerView != null) {
                                id = 2131362205;
                                if ((MaterialTextView) ViewBindings.findChildViewById(2131362205, view) != null) {
                                    id = 2131362588;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(2131362588, view);
                                    if (appCompatImageView != null) {
                                        id = 2131362627;
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(2131362627, view);
                                        if (coordinatorLayout != null) {
                                            id = androidx.appcompat.R.id.search_bar;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(androidx.appcompat.R.id.search_bar, view) != null) {
                                                id = 2131362657;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(2131362657, view);
                                                if (appCompatImageView2 != null) {
                                                    id = 2131362660;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(2131362660, view);
                                                    if (recyclerView2 != null) {
                                                        id = 2131362662;
                                                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(2131362662, view);
                                                        if (appCompatEditText != null) {
                                                            return new RouteAndStationsListBinding((ConstraintLayout) view, appCompatImageButton, materialTextView, constraintLayout,
                                                                constraintLayout2, recyclerView, appCompatImageView, coordinatorLayout,
                                                                appCompatImageView2, recyclerView2,
                                                                appCompatEditText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup has failed; the resource name of the id assigned last
            // goes into the NullPointerException message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
