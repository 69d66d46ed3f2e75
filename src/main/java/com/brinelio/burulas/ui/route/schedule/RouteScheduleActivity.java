/*
 * Sets up the schedule screen for one route that the launching intent passes in. onCreate reads
 * the required route and an optional last-shown direction from intent extras, and inflates the
 * binding on first use. It then fills the header, starts the list and state collectors, and asks
 * the view model for the route's schedule with the fixed argument "5". The view model comes from a
 * ViewModelLazy built from the three provider lambdas in this package. It is therefore created on
 * first access, in the activity's own ViewModelStore, with the default factory and extras. The
 * routeModel and lastShownDirection fields keep what onCreate derived.
 */
package com.brinelio.burulas.ui.route.schedule;
import util.CoroutineExecutor;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.BaseActivity;
import app.text.StringUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.route.schedule.RouteScheduleListCollectorKt;
import app.route.schedule.RouteScheduleRadioListener;
import app.route.schedule.RouteScheduleStateCollectorKt;
import app.ui.binding.RouteScheduleBinding;
import app.ui.clicks.ClickHandler;
import app.addcard.ActionClickListener;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import app.ui.binding.RouteInfoBinding;

import views.ViewBindings;

import views.ViewUtils;

import types.RouteDirection;
import types.RouteType;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RouteScheduleActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * BindingInflater creates this on the first getBinding call. Kotlin's default lazy mode is
     * synchronized, so the layout is inflated once and every later call returns the same views.
     */
    private final Lazy<RouteScheduleBinding> binding = LazyKt.lazy(new BindingInflater());
    /**
     * Resolves the view model from this activity's store using its default factory and creation
     * extras. getValue creates it once and then returns the cached instance.
     */
    private final ViewModelLazy<RouteScheduleViewModel> viewModel;
    /**
     * onCreate sets this from the required intent extra, so code that reads it before then sees
     * null.
     */
    public RouteModel routeModel;
    /**
     * This is the direction string sent to the view model. For a two-way route it is whatever the
     * caller passed; otherwise it is the route's own direction value. It may be null.
     */
    public String lastShownDirection;

    public RouteScheduleActivity() {
        final ViewModelFactoryProvider routeScheduleViewModelFactory = new ViewModelFactoryProvider(this);
        // The provider lambdas defer the reads of the store, factory and extras until the view
        // model is first requested, so nothing is read from the activity while the constructor
        // runs.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RouteScheduleViewModel.class), new ViewModelStoreProvider(this), routeScheduleViewModelFactory, new CreationExtrasProvider(this));
    }

    /**
     * The first call creates the view model. That needs the activity to be attached, so call it
     * from onCreate or later.
     */
    public final RouteScheduleViewModel getViewModel() {
        return (RouteScheduleViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated on this first access and its root becomes the content view.
        // Every view used below belongs to this same binding.
        setContentView(getBinding().getRoot());
        RouteModel routeModel = null;
        // API 33 and up use the typed getSerializableExtra overload, and older releases use the
        // untyped one. The instanceof check below turns a missing extra or any other type into
        // null.
        Serializable routeModelExtra = Build.VERSION.SDK_INT >= 33 ? getIntent().getSerializableExtra("route_schedule_route_model", RouteModel.class) : getIntent().getSerializableExtra("route_schedule_route_model");
        RouteModel intent = routeModelExtra instanceof RouteModel ? (RouteModel) routeModelExtra : null;
        // The direction extra is optional, and a missing or non-String value becomes null.
        Serializable directionExtra = Build.VERSION.SDK_INT >= 33 ? getIntent().getSerializableExtra("route_schedule_last_shown_direction", String.class) : getIntent().getSerializableExtra("route_schedule_last_shown_direction");
        String stringExtra = directionExtra instanceof String ? (String) directionExtra : null;
        // A missing route is a hard failure, because none of the setup below can run without it.
        if (intent == null) {
            throw new IllegalStateException("RouteScheduleActivity is require RouteModel intent value, you should create new intent and pass RouteScheduleActivity as Serializable (java.io)".toString());
        }
        routeModel = intent;
        this.routeModel = routeModel;
        // This is a Kotlin lateinit guard on the field, and each later read of routeModel repeats
        // the same check.
        if (routeModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
            routeModel = null;
        }
        RouteDirection direction = routeModel.getDirection();
        // For example, direction BOTH with the extra "X" gives "X". A one-way direction gives
        // direction.getValue() and ignores the extra, and a null direction gives null.
        this.lastShownDirection = direction == RouteDirection.BOTH ? stringExtra : direction != null ? direction.getValue() : null;
        // Both collectors start with this activity before onRouteSelected below issues the first
        // request.
        RouteScheduleListCollectorKt.collectRouteList(this);
        RouteScheduleStateCollectorKt.collectRouteState(this);
        ProgressBar routeScheduleProgressBar = getBinding().routeScheduleProgressBar;
        Intrinsics.checkNotNullExpressionValue(routeScheduleProgressBar, "binding.routeScheduleProgressBar");
        ViewUtils.show(routeScheduleProgressBar);
        MaterialTextView materialTextView = (MaterialTextView) getBinding().activityRouteScheduleHeaderInformation.routeTitleTextView;
        RouteModel routeModel2 = this.routeModel;
        if (routeModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
            routeModel2 = null;
        }
        // The title joins the route code and description with " - ", so code 11 and description
        // Harbour give "11 - Harbour".
        materialTextView.setText(routeModel2.getRouteCode() + " - " + routeModel2.getDescription());
        RouteModel routeModel3 = this.routeModel;
        if (routeModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
            routeModel3 = null;
        }
        // Only a two-way route gets a working change-direction button. For other routes the icon
        // is set to INVISIBLE (4), which hides it but keeps its space in the layout.
        if (routeModel3.getDirection() == RouteDirection.BOTH) {
            ((AppCompatImageView) getBinding().activityRouteScheduleHeaderInformation.changeDirectionImageView).setOnClickListener(new ClickHandler(25, this));
        } else {
            ((AppCompatImageView) getBinding().activityRouteScheduleHeaderInformation.changeDirectionImageView).setVisibility(4);
        }
        getBinding().activityRouteScheduleInformativeRoutesImageButton.setOnClickListener(new ActionClickListener(18, this));
        // This box is checked before the group's change listener is attached below, so that
        // listener is not called for this starting selection.
        getBinding().specialDayRadioButton.setChecked(true);
        RouteScheduleViewModel routeScheduleViewModel = getViewModel();
        RouteModel routeModel4 = this.routeModel;
        if (routeModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
            routeModel4 = null;
        }
        int routeNo = routeModel4.getRouteNo();
        String str = this.lastShownDirection;
        // Sends the route number, the last-shown direction as formatted by
        // StringUtils.formatDirection with "R", and the fixed value "5". lastShownDirection may be
        // null at this point.
        routeScheduleViewModel.onRouteSelected(routeNo, StringUtils.formatDirection(str, "R"), "5");
        // From here on, every checked-change in the radio group goes to
        // RouteScheduleRadioListener.
        getBinding().activityRouteScheduleRadioGroup.setOnCheckedChangeListener(new RouteScheduleRadioListener(this));
        RouteModel routeModel5 = this.routeModel;
        if (routeModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
            routeModel5 = null;
        }
        RouteTypeModel routeTypeModel = routeModel5.getRouteTypeModel();
        // A route without a type model yields null here, which falls through to the bus icon.
        RouteType description = routeTypeModel == null ? null : routeTypeModel.getDescription();
        // TRAM and SUBWAY get their own icons, and every other value, null included, uses ic_bus.
        if (description == RouteType.TRAM) {
            ((AppCompatImageView) getBinding().activityRouteScheduleHeaderInformation.routeTypeImageView).setImageResource(R.drawable.ic_ring);
        }
        else if (description == RouteType.SUBWAY) {
            ((AppCompatImageView) getBinding().activityRouteScheduleHeaderInformation.routeTypeImageView).setImageResource(R.drawable.ic_metroturizm);
        }
        else {
            ((AppCompatImageView) getBinding().activityRouteScheduleHeaderInformation.routeTypeImageView).setImageResource(R.drawable.ic_bus);
        }
    }

    /**
     * The first call inflates the layout through BindingInflater, and a missing required view
     * throws at that point.
     */
    public final RouteScheduleBinding getBinding() {
        return (RouteScheduleBinding) binding.getValue();
    }

    /**
     * Sets the enabled flag on every child of the radio group, one index at a time in order.
     */
    public final void setChildrenEnabled(boolean enabled) {
        int i = 0;
        // This holds the last index, not the count. With 3 children it is 2 and the loop visits 0,
        // 1 and 2; with no children it is -1 and the guard below skips the loop.
        int childCount = getBinding().activityRouteScheduleRadioGroup.getChildCount() - 1;
        if (0 <= childCount) {
            while (true) {
                getBinding().activityRouteScheduleRadioGroup.getChildAt(i).setEnabled(enabled);
                // The exit test comes after the visit, so index childCount itself is included.
                if (i == childCount) {
                    return;
                }
                i++;
            }
        }
    }

    // Inflates the layout and binds its views; fails naming the first required view that is missing.
    private final class BindingInflater extends Lambda<RouteScheduleBinding> implements Function0<RouteScheduleBinding> {
        /**
         * super(0) records the lambda's arity, since invoke takes no arguments.
         */
        BindingInflater() {
            super(0);
        }

        @Override
        public RouteScheduleBinding invoke() {
            // The layout is inflated with no parent and left unattached; onCreate attaches its
            // root through setContentView.
            View viewInflate = getLayoutInflater().inflate(R.layout.activity_route_schedule, null, false);
            // This is the id reported if the header include is the missing view. Once the header
            // is found, i2 takes over.
            int i = R.id.activity_route_schedule_header_information;
            // The header is an included layout, and it is bound into its own RouteInfoBinding.
            View root = CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_header_information, viewInflate);
            if (root != null) {
                RouteInfoBinding routeInfoBindingBind = RouteInfoBinding.bind(root);
                // i2 always holds the id of the view being checked, so the error can name the
                // first view that is null.
                int i2 = R.id.activity_route_schedule_informative_routes_image_button;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_informative_routes_image_button, viewInflate);
                if (appCompatImageButton != null) {
                    i2 = R.id.activity_route_schedule_layout;
                    // Some views are only checked for presence and are not kept in the binding,
                    // such as this layout, the revert-direction icon and the since-code views.
                    if (((ConstraintLayout) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_layout, viewInflate)) != null) {
                        i2 = R.id.activity_route_schedule_radio_group;
                        RadioGroup radioGroup = (RadioGroup) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_radio_group, viewInflate);
                        if (radioGroup != null) {
                            i2 = R.id.activity_route_schedule_revert_direction;
                            if (((AppCompatImageView) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_revert_direction, viewInflate)) != null) {
                                i2 = R.id.activity_route_schedule_route_name_text_view;
                                MaterialTextView materialTextView = (MaterialTextView) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_route_name_text_view, viewInflate);
                                if (materialTextView != null) {
                                    i2 = R.id.activity_route_schedule_route_type_image_view;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_route_type_image_view, viewInflate);
                                    if (appCompatImageView2 != null) {
                                        i2 = R.id.activity_route_schedule_route_type_text_view;
                                        MaterialTextView materialTextView2 = (MaterialTextView) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_route_type_text_view, viewInflate);
                                        if (materialTextView2 != null) {
                                            i2 = R.id.activity_route_schedule_routes_info_text_view;
                                            if (((MaterialTextView) CoroutineExecutor.findChildViewById(R.id.activity_route_schedule_routes_info_text_view, viewInflate)) != null) {
                                                i2 = R.id.route_schedule_list;
                                                RecyclerView recyclerView = (RecyclerView) CoroutineExecutor.findChildViewById(R.id.route_schedule_list, viewInflate);
                                                if (recyclerView != null) {
                                                    i2 = R.id.route_schedule_progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) CoroutineExecutor.findChildViewById(R.id.route_schedule_progress_bar, viewInflate);
                                                    if (progressBar != null) {
                                                        i2 = R.id.routes_weekday_radio_button;
                                                        MaterialRadioButton materialRadioButton = (MaterialRadioButton) CoroutineExecutor.findChildViewById(R.id.routes_weekday_radio_button, viewInflate);
                                                        if (materialRadioButton != null) {
                                                            i2 = R.id.routes_weekend_radio_button;
                                                            MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) CoroutineExecutor.findChildViewById(R.id.routes_weekend_radio_button, viewInflate);
                                                            if (materialRadioButton2 != null) {
                                                                i2 = R.id.since_code_image_view;
                                                                if (((AppCompatImageView) CoroutineExecutor.findChildViewById(R.id.since_code_image_view, viewInflate)) != null) {
                                                                    i2 = R.id.since_code_linear_layout;
                                                                    if (((ConstraintLayout) CoroutineExecutor.findChildViewById(R.id.since_code_linear_layout, viewInflate)) != null) {
                                                                        i2 = R.id.since_code_text_view;
                                                                        if (((MaterialTextView) CoroutineExecutor.findChildViewById(R.id.since_code_text_view, viewInflate)) != null) {
                                                                            i2 = R.id.special_day_radio_button;
                                                                            MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) CoroutineExecutor.findChildViewById(R.id.special_day_radio_button, viewInflate);
                                                                            if (materialRadioButton3 != null) {
                                                                                // This return is reached only when every required
                                                                                // view is present. The root is cast to
                                                                                // ConstraintLayout, so the layout's root must be
                                                                                // one.
                                                                                return new RouteScheduleBinding((ConstraintLayout) viewInflate, routeInfoBindingBind, appCompatImageButton, radioGroup, materialTextView, appCompatImageView2, materialTextView2, recyclerView, progressBar, materialRadioButton, materialRadioButton2, materialRadioButton3);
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
                }
                // Any failed check inside the header branch ends here, and i becomes the id of the
                // view that was null. A missing header skips this line and leaves i at the header
                // id.
                i = i2;
            }
            // Turns the id into its full resource name, in the form package:id/name, for the
            // exception message.
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
