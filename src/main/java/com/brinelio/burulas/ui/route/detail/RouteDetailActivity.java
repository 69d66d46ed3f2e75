/*
 * Shows one route's stops, vehicles and favorite status, taking the route from the launching
 * intent. onCreate sets the lazily built binding as the content view, stores the route in
 * routeModel, starts four lifecycle-scoped coroutines (three collectors and a first data load) and
 * wires the buttons. The view model is built through the three provider lambdas and is shared with
 * the coroutines launched here. The station methods turn a stop into a StationModel and open the
 * detail or map screen. They, like toStationModel, need routeModel set by onCreate first.
 */
package com.brinelio.burulas.ui.route.detail;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.BaseActivity;

import app.transcode.CoroutineBuilders;

import app.support.LocationHelper;

import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import types.RouteDirection;
import types.RouteType;
import types.StationType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.RouteInfoBinding;

import app.route.GetOrUpdateDataCoroutineKt;
import app.route.SetUpCollectorsCoroutineKt;
import app.route.SetUpStateCollectorCoroutineKt;
import app.route.SetUpVehicleCollectorCoroutineKt;

import app.ui.binding.ActivityRouteDetailBinding;


import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.MultiActionClickListener;
import app.ui.clicks.ViewClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import app.addcard.ActionClickListener;

import kotlin.collections.EmptyList;

public final class RouteDetailActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /** Other names the callers use for STABILITY. */
    public static final int DEFAULT_INT = STABILITY;
    public static final int INITIAL_STATE = STABILITY;
    /**
     * Mirrors the icon last set on the favorite button; only updateFavoriteIcon writes it, so it
     * stays false until the first update.
     */
    public boolean isFavorite;
    /**
     * Null until onCreate reads the intent; toStationModel dereferences it without a check, so
     * converting a stop before then throws NullPointerException.
     */
    public RouteModel routeModel;
    public boolean isRouteLoaded;
    /** Set once the first data load has been started (GetOrUpdateDataCoroutine). */
    public boolean locationLoaded;
    /**
     * Built on the first getValue(), which onCreate triggers through setContentView; later reads
     * return the same binding.
     */
    private final Lazy<ActivityRouteDetailBinding> binding;
    /**
     * Created on the first getViewModel() and kept in the activity's ViewModelStore, so a
     * recreated activity gets the same instance back; reading it before the activity is attached
     * to its application fails.
     */
    private final ViewModelLazy<RouteDetailViewModel> viewModel;
    public final Lazy<LocationHelper> locationHelper;

    /**
     * Only sets up the three lazies; no view, view model or helper is created here, because the
     * inflater and the view-model store are not usable before the activity is attached.
     */
    public RouteDetailActivity() {
        // Inflates the layout and binds its views, failing when a required view is missing
        final class BindingInitializer extends Lambda<ActivityRouteDetailBinding> implements Function0<ActivityRouteDetailBinding> {
            @Override
            public final ActivityRouteDetailBinding invoke() {
                // Reached only through the lazy, once the activity has a window; the root is
                // inflated without a parent and attached later by setContentView.
                View view = RouteDetailActivity.this.getLayoutInflater().inflate(2131558464, null, false);
                // id always holds the view being looked up, so when a lookup returns null control
                // falls through to the end with that id and the exception names the missing view;
                // for example, a missing favorite button leaves id at that button's value and the
                // message reports its resource name.
                int id = 2131361866;
                // Only the presence of this view is checked; it is not kept in the binding.
                if ((AppCompatImageButton) ViewBindings.findChildViewById(2131361866, view) != null) {
                    id = 2131361903;
                    AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(2131361903, view);
                    if (backButton != null) {
                        id = 2131361906;
                        View routeInfoView = ViewBindings.findChildViewById(2131361906, view);
                        if (routeInfoView != null) {
                            // The included route-info layout is bound separately, from its own
                            // root view.
                            RouteInfoBinding routeInfo = RouteInfoBinding.bind(routeInfoView);
                            id = 2131362124;
                            MaterialTextView headerText = (MaterialTextView) ViewBindings.findChildViewById(2131362124, view);
                            if (headerText != null) {
                                id = 2131362138;
                                AppCompatImageButton favoriteButton = (AppCompatImageButton) ViewBindings.findChildViewById(2131362138, view);
                                if (favoriteButton != null) {
                                    id = 2131362155;
                                    AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(2131362155, view);
                                    if (firstIcon != null) {
                                        id = 2131362156;
                                        MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(2131362156, view);
                                        if (firstText != null) {
                                            id = 2131362303;
                                            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(2131362303, view);
                                            if (secondIcon != null) {
                                                id = 2131362304;
                                                MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(2131362304, view);
                                                if (secondText != null) {
                                                    id = 2131362413;
                                                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(2131362413, view);
                                                    if (actionButton != null) {
                                                        id = 2131362600;
                                                        RecyclerView stationsRecycler = (RecyclerView) ViewBindings.findChildViewById(2131362600, view);
                                                        if (stationsRecycler != null) {
                                                            id = 2131362601;
                                                            // As with the first lookup, this view must exist but
                                                            // is not passed to the binding.
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(2131362601, view) != null) {
                                                                id = 2131362621;
                                                                CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(2131362621,
                                                                        view);
                                                                if (coordinator != null) {
                                                                    id = 2131362628;
                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362628,
                                                                            view);
                                                                    if (contentLayout != null) {
                                                                        id = 2131362641;
                                                                        MaterialButton secondaryActionButton = (MaterialButton) ViewBindings.findChildViewById(2131362641,
                                                                                view);
                                                                        if (secondaryActionButton != null) {
                                                                            // Reached only when every lookup succeeded; the root
                                                                            // cast assumes the inflated layout's top view is a
                                                                            // ConstraintLayout.
                                                                            return new ActivityRouteDetailBinding((ConstraintLayout) view, backButton,
                                                                                    routeInfo, headerText, favoriteButton, firstIcon, firstText, secondIcon,
                                                                                    secondText, actionButton, stationsRecycler, coordinator, contentLayout,
                                                                                    secondaryActionButton);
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
                        }
                    }
                }
                // getResourceName turns the failing id into a readable resource name for the
                // message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        BindingInitializer bindingInitializer = new BindingInitializer();
        // LazyKt.lazy without a mode is synchronized, so the binding is inflated at most once even
        // if read from several threads.
        binding = LazyKt.lazy(bindingInitializer);
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        // The store, the factory and the extras are each fetched through a provider lambda only
        // when the view model is first requested.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailViewModel.class), new ViewModelStoreProvider(this), factoryProducer,
                new CreationExtrasProvider(this));
        final class LocationHelperInitializer extends Lambda<LocationHelper> implements Function0<LocationHelper> {
            public LocationHelperInitializer() {
                super(0);
            }

            @Override
            public final LocationHelper invoke() {
                return new LocationHelper(RouteDetailActivity.this);
            }
        }
        LocationHelperInitializer locationHelperInitializer = new LocationHelperInitializer();
        // Like the binding, the helper is created once, on first read, and reused afterwards.
        locationHelper = LazyKt.lazy(locationHelperInitializer);
    }

    /**
     * Converts a stop of this route into the StationModel the station screens take. Id, name, type
     * id and coordinates are copied, the sixth argument is an empty list, and the station type
     * comes from routeModel's route type. A SUBWAY route gives SUBWAY_STATION with its value
     * string, id 0 and true, and TRAM maps to TRAM_STATION. Any other type, or no route type
     * model, gives BUS_STATION.
     */
    public final StationModel toStationModel(RouteStationModel model) {
        int stationId = model.getStationId();
        String stationName = model.getStationName();
        int stationTypeId = model.getStationTypeId();
        String latitude = model.getLatitude();
        String longitude = model.getLongitude();
        EmptyList emptyList = EmptyList.INSTANCE;
        RouteType routeType = null;
        // A null route type model leaves routeType null, which falls to the bus branch.
        RouteTypeModel routeTypeModel = routeModel.getRouteTypeModel();
        if (routeTypeModel != null) {
            routeType = routeTypeModel.getDescription();
        }
        StationTypeModel stationTypeModel;
        if (routeType == RouteType.TRAM) {
            StationType stationType = StationType.TRAM_STATION;
            String typeValue = stationType.value;
            stationTypeModel = new StationTypeModel(0, stationType, typeValue, true);
        } else if (routeType == RouteType.SUBWAY) {
            StationType stationType = StationType.SUBWAY_STATION;
            String typeValue = stationType.value;
            stationTypeModel = new StationTypeModel(0, stationType, typeValue, true);
        } else {
            StationType stationType = StationType.BUS_STATION;
            String typeValue = stationType.value;
            stationTypeModel = new StationTypeModel(0, stationType, typeValue, true);
        }
        return new StationModel(stationId, stationName, stationTypeId, latitude, longitude, emptyList, stationTypeModel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // A missing extra is null, which also fails the instanceof check, so the screen cannot
        // start without a RouteModel.
        Serializable serializableExtra = getIntent().getSerializableExtra("intent_route_model");
        if (!(serializableExtra instanceof RouteModel)) {
            throw new IllegalStateException("RouteDetailActivity is require RouteModel intent value, you should create new intent and pass RouteModel as Serializable (java.io)");
        }
        // Stored both in the field and in a local that the data-load lambda captures.
        RouteModel model = routeModel = (RouteModel) serializableExtra;

        // Each coroutine runs in the activity's lifecycle scope, so all four are cancelled when
        // the activity is destroyed; they run side by side, and the launch order here does not
        // order their work.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> SetUpCollectorsCoroutineKt.setUpCollectorsCoroutine(this, (Continuation) continuation), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> SetUpStateCollectorCoroutineKt.setUpStateCollectorCoroutine(this, (Continuation) continuation), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> SetUpVehicleCollectorCoroutineKt.setUpVehicleCollectorCoroutine(this, (Continuation) continuation), 3);
        // The first data load receives the route model as an argument instead of reading the
        // field.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> GetOrUpdateDataCoroutineKt.getOrUpdateDataCoroutine(this, model, (Continuation) continuation), 3);

        // The back, primary and secondary action buttons each get a listener that holds this
        // activity and an integer argument.
        getBinding().backButton.setOnClickListener(new ClickDispatcher2(23, this));
        getBinding().actionButton.setOnClickListener(new ViewClickHandler(22, this));
        getBinding().secondaryActionButton.setOnClickListener(new ClickHandler(23, this));

        TextView routeNameText = (MaterialTextView) getBinding().routeInfo.routeNameText;
        routeNameText.setText(routeModel.getDescription());

        // Only a two-way route can switch direction. For any other direction the switch button is
        // made INVISIBLE, which hides it but keeps its space, so the route header does not shift.
        if (routeModel.getDirection() == RouteDirection.BOTH) {
            ((AppCompatImageView) getBinding().routeInfo.routeSwitchButton).setOnClickListener(new ActionClickListener(16, this));
        } else {
            ((AppCompatImageView) getBinding().routeInfo.routeSwitchButton).setVisibility(View.INVISIBLE);
        }

        // A null logon result means there is no signed-in session.
        LogonResult logon = getPreferences().getSession().getLogonResult();

        // Without a session the favorite check is skipped, so the button keeps its layout icon and
        // isFavorite stays false.
        if (logon != null) {
            RouteDetailViewModel detailViewModel = getViewModel();
            int routeNo = routeModel.getRouteNo();
            // Runs in viewModelScope on Dispatchers.getIO(), so the check is tied to the view model
            // rather than to this activity instance.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(detailViewModel), Dispatchers.getIO(), new IsFavoriteRouteCoroutine(detailViewModel, routeNo), 2);
        }

        // The favorite button's listener receives the logon result, null included, together with
        // this activity.
        getBinding().favoriteButton.setOnClickListener(new MultiActionClickListener(logon, 7, this));

        int vehicleType = routeModel.getVehicleType();
        // Vehicle types 3 and 2 each have their own route icon; any other value uses a third
        // drawable.
        if (vehicleType == 3) {
            ((AppCompatImageView) getBinding().routeInfo.routeIcon).setImageResource(2131231179);
        } else if (vehicleType == 2) {
            ((AppCompatImageView) getBinding().routeInfo.routeIcon).setImageResource(2131231171);
        } else {
            ((AppCompatImageView) getBinding().routeInfo.routeIcon).setImageResource(2131231034);
        }
    }

    /**
     * Sets the favorite button's icon and records the same state in isFavorite, so the field
     * matches the icon shown; true selects one drawable and false the other.
     */
    public final void updateFavoriteIcon(boolean isFavorite) {
        boolean favorite;
        if (isFavorite) {
            getBinding().favoriteButton.setImageResource(2131231164);
            favorite = true;
        } else {
            getBinding().favoriteButton.setImageResource(2131231165);
            favorite = false;
        }
        this.isFavorite = favorite;
    }

    /** The name the state collector uses for updateFavoriteIcon. */
    public final void setFavorite(boolean isFavorite) {
        updateFavoriteIcon(isFavorite);
    }

    /**
     * Opens the detail screen of a stop shown on this route.
     */
    public final void onStationClicked(StationModel station) {
        Intent intent = new Intent(this, StationDetailActivity.class);
        intent.putExtra("station.detail.intent.station.model", station);
        BaseActivity.startIfResumed(this, intent);
    }

    /**
     * Opens a stop of this route on the station map.
     */
    public final void onStationMapClicked(StationModel station) {
        // Same StationModel form as the detail screen, under the map screen's own extra key.
        Intent intent = new Intent(this, StationMapActivity.class);
        intent.putExtra("station.map.intent.station.model", station);
        BaseActivity.startIfResumed(this, intent);
    }

    /**
     * A tapped row of the stop list opens that stop's detail screen.
     */
    public final void onStationActionClicked(RouteStationModel station) {
        // The route's type decides the station type attached by toStationModel, so a stop on a
        // tram route opens as a tram station.
        onStationClicked(toStationModel(station));
    }

    /**
     * The first call inflates the binding; onCreate makes that call before any view access.
     */
    public final ActivityRouteDetailBinding getBinding() {
        return binding.getValue();
    }

    /**
     * Needs the activity attached; the first call creates the view model and later calls return
     * the stored one.
     */
    public final RouteDetailViewModel getViewModel() {
        return viewModel.getValue();
    }
}
