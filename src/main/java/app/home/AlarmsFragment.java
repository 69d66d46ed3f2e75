/*
 * Drives a home screen that lists nearby stations next to a set of buttons and a three-entry list,
 * backed by a HomeViewModel held in this fragment's own ViewModelStore. onCreateView builds the
 * FormBinding that the other methods read, and onDestroyView clears it. Each resume checks
 * location permissions and whether location is on: if so it launches a coroutine that fetches the
 * location and nearby stations and shows the list, otherwise it shows the no-permission panel.
 * Location results reach the view model through locationCallback, and pausing cancels the view
 * model's running coroutines and stops location updates.
 */
package app.home;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.ui.home.HomeViewModel;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import app.ui.binding.LayoutBinding;
import app.ui.binding.FormBinding;

import app.helpers.BaseActivity;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickListener;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.ClickHandler;

import app.addcard.DialogActionClickListener;
import app.addcard.ActionClickListener;

import androidx.core.content.ContextCompat;
import views.ViewUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;
import app.transcode.CoroutineBuilders;
import app.support.LocationHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.location.LocationCallback;

/**
 * Extends HiltFragmentBase, so dependencies are injected when the fragment attaches and view
 * models default to the Hilt fragment factory, which FactoryProvider reaches through this
 * fragment.
 */
public final class AlarmsFragment extends HiltFragmentBase {
    /** Always 0; the click listeners read it. */
    public static final int DEFAULT_VALUE = 0;
    public static final int ZERO_STATE = 0;
    /** The FAQ click grab-bag (FaqClickListener) reads it as DEFAULT_INDEX; always 0. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through
     * Intrinsics.checkNotNull, so calling a view-touching method outside that window throws
     * instead of acting on stale views.
     */
    public FormBinding binding;
    /**
     * Built at the end of onViewCreated and null until then; each new view replaces the previous
     * callback object.
     */
    public LocationCallback locationCallback;
    /**
     * Loaded from an animation resource in onViewCreated and returned by getRefreshAnimation; null
     * until the first view exists.
     */
    public Animation rotateAnimation;
    /** The refresh click's name for rotateAnimation (set with it). */
    public Animation refreshAnimation;
    /**
     * Resolves the HomeViewModel on first read through the store, extras and factory providers,
     * then returns that same instance on every later read.
     */
    public final Lazy viewModelStore$delegate;
    /**
     * Default Kotlin lazy, which synchronizes its first evaluation, unlike the NONE-mode owner
     * lazy below; the helper is built from requireBaseActivity, so it is tied to the activity
     * hosting the fragment when first read.
     */
    public final Lazy helperLazy;

    public AlarmsFragment() {
        // The three providers share one owner lazy, so the owner is looked up only once; since
        // that owner is this fragment, the view model lives in this fragment's store, not the
        // activity's. LazyThreadSafetyMode.NONE skips locking, so that first lookup is only
        // correct from a single thread.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Nothing is created here; createViewModelLazy only records the class and providers, and
        // the view model is built on the first getValue.
        viewModelStore$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(ownerSupplier), new CreationExtrasProvider(ownerSupplier),
                new FactoryProvider(this, ownerSupplier));
        // Creates the location helper for the hosting activity on first use
        final class HelperProvider extends Lambda implements Function0 {
            HelperProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LocationHelper(AlarmsFragment.this.requireBaseActivity());
            }
        }
        HelperProvider helperProvider = new HelperProvider();
        helperLazy = LazyKt.lazy(helperProvider);
    }

    /**
     * Switches the near stations panel to its no-permission look: the panel is shown, the station
     * list and the allow button are hidden, the message text is replaced and the refresh button is
     * enabled. Unlike the denied branch of onResume, the allow button stays hidden here. Binding
     * is reread before each step, so this must run while the view exists.
     */
    public final void showLocationPermissionNeeded() {
        FormBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ConstraintLayout clNoLocationPermission = ((LayoutBinding) currentBinding.nearStationsLayout).clNoLocationPermission;
        Intrinsics.checkNotNullExpressionValue(clNoLocationPermission, "binding.nearStationsLayout.clNoLocationPermission");
        ViewUtils.show(clNoLocationPermission);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView listMainNearStations = (RecyclerView) ((LayoutBinding) currentBinding.nearStationsLayout).listMainNearStations;
        Intrinsics.checkNotNullExpressionValue(listMainNearStations, "binding.nearStationsLayout.listMainNearStations");
        ViewUtils.hide(listMainNearStations);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        MaterialButton buttonLocationAllow = (MaterialButton) ((LayoutBinding) currentBinding.nearStationsLayout).buttonLocationAllow;
        Intrinsics.checkNotNullExpressionValue(buttonLocationAllow, "binding.nearStationsLayout.buttonLocationAllow");
        ViewUtils.hide(buttonLocationAllow);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((LayoutBinding) currentBinding.nearStationsLayout).textMessage.setText(getString(2131952057));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        MaterialButton buttonRefreshStations = (MaterialButton) currentBinding.buttonRefreshStations;
        Intrinsics.checkNotNullExpressionValue(buttonRefreshStations, "binding.buttonRefreshStations");
        ViewUtils.enable(buttonRefreshStations);
    }

    /**
     * Inflates the layout, then looks up each child in a fixed order inside a labeled block,
     * writing the next ID to missingId before each lookup. A null result breaks out, and the code
     * after the block turns missingId into the resource name in the exception. Three lookups, a
     * guideline, a LinearLayoutCompat and a text view, only check presence and are not passed on.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558527, container, false);
        int missingId;
        // Binds every child view; the first missing one is reported after the block
        bind: {
            missingId = 2131361840;
            AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(2131361840, view);
            if (actionImage == null) {
                break bind;
            }
            missingId = 2131361932;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(2131361932, view);
            if (firstButton == null) {
                break bind;
            }
            missingId = 2131361951;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(2131361951, view);
            if (secondButton == null) {
                break bind;
            }
            missingId = 2131361959;
            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(2131361959, view);
            if (thirdButton == null) {
                break bind;
            }
            // The root is cast here, partway through the checks, so a layout whose top view is not
            // a ConstraintLayout fails with ClassCastException even when a later view is missing.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131362182;
            if ((Guideline) ViewBindings.findChildViewById(2131362182, view) == null) {
                break bind;
            }
            missingId = 2131362235;
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(2131362235, view);
            if (secondImage == null) {
                break bind;
            }
            missingId = 2131362333;
            ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362333, view);
            if (firstLayout == null) {
                break bind;
            }
            missingId = 2131362334;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362334, view) == null) {
                break bind;
            }
            missingId = 2131362341;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362341, view);
            if (secondLayout == null) {
                break bind;
            }
            missingId = 2131362376;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(2131362376, view);
            if (itemsList == null) {
                break bind;
            }
            missingId = 2131362392;
            ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362392, view);
            if (thirdLayout == null) {
                break bind;
            }
            missingId = 2131362393;
            ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362393, view);
            if (fourthLayout == null) {
                break bind;
            }
            missingId = 2131362509;
            // This child is an included layout; its own children are looked up inside it, not in
            // the outer view, and bound into a separate LayoutBinding.
            View nearStationsView = ViewBindings.findChildViewById(2131362509, view);
            if (nearStationsView == null) {
                break bind;
            }
            LayoutBinding nearStationsBinding = null;
            int missingInnerId;
            // The included near stations layout reports its own missing views
            bindNearStations: {
                missingInnerId = 2131361949;
                MaterialButton buttonLocationAllow = (MaterialButton) ViewBindings.findChildViewById(2131361949,
                        nearStationsView);
                if (buttonLocationAllow == null) {
                    break bindNearStations;
                }
                missingInnerId = 2131362010;
                ConstraintLayout clNoLocationPermission = (ConstraintLayout) ViewBindings.findChildViewById(2131362010,
                        nearStationsView);
                if (clNoLocationPermission == null) {
                    break bindNearStations;
                }
                // The included layout's top view must be a LinearLayoutCompat, or this cast
                // throws.
                LinearLayoutCompat nearStationsRoot = (LinearLayoutCompat) nearStationsView;
                missingInnerId = 2131362229;
                AppCompatImageView locationImage = (AppCompatImageView) ViewBindings.findChildViewById(2131362229,
                        nearStationsView);
                if (locationImage == null) {
                    break bindNearStations;
                }
                missingInnerId = 2131362377;
                RecyclerView listMainNearStations = (RecyclerView) ViewBindings.findChildViewById(2131362377,
                        nearStationsView);
                if (listMainNearStations == null) {
                    break bindNearStations;
                }
                missingInnerId = 2131362506;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(2131362506, nearStationsView);
                if (progressBar == null) {
                    break bindNearStations;
                }
                missingInnerId = 2131362804;
                MaterialTextView textMessage = (MaterialTextView) ViewBindings.findChildViewById(2131362804,
                        nearStationsView);
                if (textMessage == null) {
                    break bindNearStations;
                }
                nearStationsBinding = new LayoutBinding(buttonLocationAllow, clNoLocationPermission, nearStationsRoot,
                        locationImage, listMainNearStations, progressBar, textMessage);
            }
            // A null binding means the inner block broke out early; the exception is thrown right
            // here with the inner ID, so the outer missingId, still the included layout's ID, is
            // not reported. For example, if the progress bar is absent, the message names the
            // progress bar's ID.
            if (nearStationsBinding == null) {
                String resourceName = nearStationsView.getResources().getResourceName(missingInnerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            missingId = 2131362587;
            MaterialButton fourthButton = (MaterialButton) ViewBindings.findChildViewById(2131362587, view);
            if (fourthButton == null) {
                break bind;
            }
            // This ID is read from the R class constant instead of a literal, but is recorded the
            // same way so an absent view is still reported by name.
            missingId = pelriren.masterpass.R.id.search_button;
            MaterialTextView searchText = (MaterialTextView) ViewBindings.findChildViewById(
                    pelriren.masterpass.R.id.search_button, view);
            if (searchText == null) {
                break bind;
            }
            missingId = 2131362789;
            if ((MaterialTextView) ViewBindings.findChildViewById(2131362789, view) == null) {
                break bind;
            }
            // The constructor is positional: its 14 arguments must stay in this order, and
            // swapping two of the same type, such as two buttons or two layouts, would still
            // compile but wire the wrong views.
            binding = new FormBinding(root, actionImage, firstButton, secondButton, thirdButton, secondImage,
                    firstLayout, secondLayout, itemsList, thirdLayout, fourthLayout, nearStationsBinding, fourthButton,
                    searchText);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels only the children of the view model scope's Job, so coroutines started for the old
     * view stop while the view model can still launch new ones later; binding is then cleared so
     * no view is held after destruction.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HomeViewModel model = getViewModel$delegate();
        model.getClass();
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(model).getCoroutineContext(), null);
        binding = null;
    }

    /**
     * Cancels the same view model coroutines as onDestroyView and removes location updates;
     * reading helperLazy here creates the helper if nothing has read it yet.
     */
    @Override
    public final void onPause() {
        super.onPause();
        HomeViewModel model = getViewModel$delegate();
        model.getClass();
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(model).getCoroutineContext(), null);
        ((LocationHelper) helperLazy.getValue()).removeLocationUpdates();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseActivity baseActivity = requireBaseActivity();
        // Both location permissions must be granted (0 is PackageManager.PERMISSION_GRANTED) and
        // location must be turned on. For example, coarse granted but fine denied, or both granted
        // with location off, both lead to the else branch and the no-permission panel.
        if (ContextCompat.checkSelfPermission(baseActivity, "android.permission.ACCESS_FINE_LOCATION") == 0
                && ContextCompat.checkSelfPermission(baseActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                && baseActivity.isLocationEnabled()) {
            // The coroutine runs in this fragment's lifecycle scope, not the view model scope, so
            // it is not among the coroutines that onPause and onDestroyView cancel.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> NearStationLocationCoroutineKt.getLocationAndNearStations(this, continuation), 3);
            FormBinding currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            ConstraintLayout clNoLocationPermission = ((LayoutBinding) currentBinding.nearStationsLayout).clNoLocationPermission;
            Intrinsics.checkNotNullExpressionValue(clNoLocationPermission, "binding.nearStationsLayout.clNoLocationPermission");
            ViewUtils.hide(clNoLocationPermission);
            currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            RecyclerView listMainNearStations = (RecyclerView) ((LayoutBinding) currentBinding.nearStationsLayout).listMainNearStations;
            Intrinsics.checkNotNullExpressionValue(listMainNearStations, "binding.nearStationsLayout.listMainNearStations");
            ViewUtils.show(listMainNearStations);
            currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            View buttonRefreshStations = (MaterialButton) currentBinding.buttonRefreshStations;
            Intrinsics.checkNotNullExpressionValue(buttonRefreshStations, "binding.buttonRefreshStations");
            // Here the refresh button is made visible (0 is View.VISIBLE), while the other branch
            // and showLocationPermissionNeeded enable it instead.
            buttonRefreshStations.setVisibility(0);
        } else {
            // Matches showLocationPermissionNeeded except that it shows the allow button and sets
            // a different message resource, read through the activity.
            FormBinding currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            ((LayoutBinding) currentBinding.nearStationsLayout).textMessage.setText(baseActivity.getString(2131952048));
            currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            ViewUtils.show(((LayoutBinding) currentBinding.nearStationsLayout).clNoLocationPermission);
            RecyclerView listMainNearStations = (RecyclerView) ((LayoutBinding) currentBinding.nearStationsLayout).listMainNearStations;
            Intrinsics.checkNotNullExpressionValue(listMainNearStations, "binding.nearStationsLayout.listMainNearStations");
            ViewUtils.hide(listMainNearStations);
            currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            MaterialButton buttonLocationAllow = (MaterialButton) ((LayoutBinding) currentBinding.nearStationsLayout).buttonLocationAllow;
            Intrinsics.checkNotNullExpressionValue(buttonLocationAllow, "binding.nearStationsLayout.buttonLocationAllow");
            ViewUtils.show(buttonLocationAllow);
            currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            MaterialButton buttonRefreshStations = (MaterialButton) currentBinding.buttonRefreshStations;
            Intrinsics.checkNotNullExpressionValue(buttonRefreshStations, "binding.buttonRefreshStations");
            ViewUtils.enable(buttonRefreshStations);
        }
    }

    /**
     * Wires the views built in onCreateView: click listeners for the action image, action view,
     * two buttons, action layout, refresh button and allow button, each built with an int and this
     * fragment, then the list adapter, the collector coroutine and the location callback. It reads
     * binding, which onCreateView sets before the fragment lifecycle calls this method.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FormBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((AppCompatImageView) currentBinding.actionImage).setOnClickListener(new DialogActionClickListener(7, this));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.actionView.setOnClickListener(new ClickDispatcher(10, this));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((MaterialButton) currentBinding.primaryButton).setOnClickListener(new ViewClickListener(14, this));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((MaterialButton) currentBinding.secondaryButton).setOnClickListener(new ClickDispatcher2(13, this));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ConstraintLayout) currentBinding.actionLayout).setOnClickListener(new ViewClickHandler(12, this));
        // Both animation fields are set to this one Animation object, so starting or cancelling it
        // through either name affects the same animation.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130771983);
        Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(activity, R.anim.anim_rotate_load)");
        rotateAnimation = animation;
        refreshAnimation = animation;
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((MaterialButton) currentBinding.buttonRefreshStations).setOnClickListener(new ClickHandler(14, this));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((MaterialButton) ((LayoutBinding) currentBinding.nearStationsLayout).buttonLocationAllow)
                .setOnClickListener(new ActionClickListener(8, this));
        // The three strings are shown in this order; TextIconAdapter receives the list and an l_2
        // built from this fragment.
        List items = CollectionsKt.listOf(new String[]{getString(2131952161),
                getString(2131951873), getString(2131952232)});
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerView) currentBinding.listItems).setAdapter(new TextIconAdapter(items, new l_2(this)));
        // launchWhenStarted runs setUpCollectors only while the fragment is at least STARTED,
        // suspending it below that state; a new collector is launched for each created view.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> SetUpCollectorsCoroutineKt.setUpCollectors(this, continuation));
        // Forwards each location fix to the view model
        locationCallback = new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult lr) {
                Intrinsics.checkNotNullParameter(lr, "lr");
                AlarmsFragment fragment = AlarmsFragment.this;
                HomeViewModel model = fragment.getViewModel$delegate();
                // getLastLocation can return null and is read once per coordinate; when a result
                // has no location, both latitude and longitude are passed as null to
                // requestWithLocation.
                Location location = lr.getLastLocation();
                Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                Location location1 = lr.getLastLocation();
                model.requestWithLocation(latitude,
                        location1 != null ? Double.valueOf(location1.getLongitude()) : null);
            }
        };
    }

    /**
     * Every call reads the same lazy, so the first call anywhere creates the view model and later
     * calls return that instance.
     */
    public final HomeViewModel getViewModel$delegate() {
        return (HomeViewModel) viewModelStore$delegate.getValue();
    }

    /** The home tab's Kotlin flows and click handlers reach its parts under these names. */
    public final HomeViewModel viewModel() {
        return getViewModel$delegate();
    }

    /**
     * A third name for the same lazy view model; all three accessors return one object.
     */
    public final HomeViewModel getHomeViewModel() {
        return getViewModel$delegate();
    }

    /**
     * Returns the lazy itself rather than the helper, so the caller decides when the helper is
     * created; the cast to a typed Lazy is unchecked.
     */
    public final Lazy<LocationHelper> getLocationHelper() {
        return (Lazy<LocationHelper>) helperLazy;
    }

    /**
     * Returns rotateAnimation, the same object as refreshAnimation, which is null before
     * onViewCreated has run.
     */
    public final Animation getRefreshAnimation() {
        return rotateAnimation;
    }

    /**
     * Same effect as showLocationPermissionNeeded, including its need for a live binding.
     */
    public final void showEmptyState() {
        showLocationPermissionNeeded();
    }
}
