/*
 * Shows the routes of one station, which is passed in as a StationModel intent extra. The view
 * binding and StationRoutesViewModel are both created lazily: the binding is inflated and checked
 * on first use, and the view model comes through ViewModelLazy from the activity's own store,
 * default factory and default creation extras. onCreate sets the content, reads the station,
 * starts two collectors, wires the back and favourite buttons, sets the title and station icon,
 * then starts the favourite check and the route load on the IO dispatcher. updateFavoriteIcon
 * keeps the favourite icon and the favorite flag in step.
 */
package com.brinelio.burulas.ui.station.list;
import app.util.Extensions;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.addcard.ActionClickListener;
import app.transcode.CoroutineBuilders;
import app.helpers.BaseActivity;
import app.station.routes.IsFavoriteAction;
import app.station.routes.LoadStationRoutesAction;
import app.station.routes.SetUpEventsCollector;
import app.station.routes.SetUpRoutesCollector;
import app.ui.binding.StationRoutesBinding;
import app.ui.clicks.MultiActionClickListener;
import androidx.lifecycle.ViewModelKt;

import views.ViewBindings;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

/**
 * The StationRoutesListActivity class is responsible for displaying a list of routes for a specific station.
 */
public final class StationRoutesListActivity extends BaseActivity {

    /**
     * First read in onCreate through setContentView, which triggers inflation; every later read
     * returns that same binding.
     */
    public final Lazy bindingLazy; // Lazy initialization for view binding
    /**
     * Resolved on the first getViewModel call; the producers read the activity's store, factory
     * and extras only then, not at construction.
     */
    public final ViewModelLazy viewModelLazy; // Lazy initialization for ViewModel
    /**
     * Set only in onCreate; the null checks further down throw Kotlin's uninitialized-property
     * exception if it were ever unset.
     */
    public StationModel stationModel; // The station model representing the station
    public static final int DEFAULT_VALUE = 0;
    /**
     * Mirrors the favourite icon on screen and is written only by updateFavoriteIcon.
     */
    public boolean favorite; // Flag indicating if the station is marked as favorite

    /**
     * Nothing is inflated or created here; both lazies only capture how to build their value.
     */
    public StationRoutesListActivity() {
        this.bindingLazy = LazyKt.lazy(new BindingInitializer());
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StationRoutesViewModel.class), new ViewModelStoreProducer(this), new FactoryProducer(this), new CreationExtrasProducer(this));

    }

    /**
     * Lazy initialization block for viewBinding
     */
    public final class BindingInitializer extends Lambda implements Function0 {

        public BindingInitializer() {
            super(0);
        }

        /**
         * Runs once, on the first getBinding call.
         */
        @Override
        public final Object invoke() {
            LayoutInflater layoutInflater = (LayoutInflater) StationRoutesListActivity.this.getLayoutInflater();
            // Inflated without a parent, so it is not attached; setContentView attaches it
            // afterwards.
            View view = layoutInflater.inflate(2131558472, null, false);
            // i tracks the id under lookup so the exception names the first missing child. For
            // example, if backButton is found but buttonsPanel is not, i holds buttonsPanel's id
            // when the throw happens.
            int i = R.id.backButton;

            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) Extensions.findChildViewById(R.id.backButton, (View) view);

            if (appCompatImageButton != null) {
                i = R.id.buttonsPanel;

                ConstraintLayout constraintLayout = (ConstraintLayout) Extensions.findChildViewById(R.id.buttonsPanel, (View) view);

                if (constraintLayout != null) {
                    i = R.id.cancelButton;

                    MaterialTextView materialTextView = (MaterialTextView) Extensions.findChildViewById(R.id.cancelButton, (View) view);

                    if (materialTextView != null) {
                        i = R.id.container;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) Extensions.findChildViewById(R.id.container, (View) view);

                        if (constraintLayout2 != null) {
                            i = 2131362123;
                            MaterialTextView materialTextView2 = (MaterialTextView) Extensions.findChildViewById(2131362123, (View) view);

                            if (materialTextView2 != null) {
                                i = R.id.favIcon;
                                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) Extensions.findChildViewById(R.id.favIcon, (View) view);

                                if (appCompatImageButton2 != null) {
                                    i = R.id.guideline;
                                    Guideline guideline = (Guideline) Extensions.findChildViewById(R.id.guideline, (View) view);
                                    if (guideline != null) {
                                        i = R.id.icon;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) Extensions.findChildViewById(R.id.icon, (View) view);
                                        if (appCompatImageView != null) {
                                            i = R.id.moreButton;

                                            AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) Extensions.findChildViewById(R.id.moreButton, (View) view);

                                            if (appCompatImageButton3 != null) {
                                                i = R.id.notification;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) Extensions.findChildViewById(R.id.notification, (View) view);

                                                if (appCompatImageView2 != null) {
                                                    i = R.id.routes;

                                                    RecyclerView recyclerView = (RecyclerView) Extensions.findChildViewById(R.id.routes, (View) view);

                                                    if (recyclerView != null) {
                                                        i = R.id.root;
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) Extensions.findChildViewById(R.id.root, (View) view);

                                                        if (coordinatorLayout != null) {
                                                            i = R.id.title;
                                                            MaterialTextView materialTextView1 = (MaterialTextView) Extensions.findChildViewById(R.id.title, (View) view);
                                                            if (materialTextView1 != null) {
                                                                // buttonsPanel, cancelButton, guideline, moreButton
                                                                // and notification must exist, but they are not
                                                                // passed into the binding.
                                                                return new StationRoutesBinding((ConstraintLayout) view, appCompatImageButton, constraintLayout2, materialTextView2, appCompatImageButton2, appCompatImageView, recyclerView, coordinatorLayout, materialTextView1);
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
            // Reached only when one of the lookups above returned null.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Supplies the view model store for the ViewModel
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        final StationRoutesListActivity activity;

        public ViewModelStoreProducer(StationRoutesListActivity stationRoutesListActivity) {
            super(0);
            this.activity = stationRoutesListActivity;
        }

        @Override
        public final Object invoke() {
            // The store is the activity's own, so the view model lives as long as that store,
            // which includes configuration changes.
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            // Throws a NullPointerException naming the expression if the store is null.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }
    /**
     * Supplies the activity's default factory, which ViewModelLazy uses to construct
     * StationRoutesViewModel when the store has none.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        final StationRoutesListActivity activity;

        public FactoryProducer(StationRoutesListActivity stationRoutesListActivity) {
            super(0);
            this.activity = stationRoutesListActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
    /**
     * Supplies the activity's default creation extras, which are passed to the factory when the
     * view model is created.
     */
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        final StationRoutesListActivity activity;

        public CreationExtrasProducer(StationRoutesListActivity stationRoutesListActivity) {
            super(0);
            this.activity = stationRoutesListActivity;
        }

        @Override
        public final Object invoke() {
            CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Swaps the favourite button's icon and records the same state in favorite, so the flag always
     * ends equal to isFavorite.
     */
    public final void updateFavoriteIcon(boolean isFavorite) {
        boolean newFavoriteValue;
        if (isFavorite) {
            getBinding().favoriteButton.setImageResource(2131231164);
            newFavoriteValue = true;
        } else {
            getBinding().favoriteButton.setImageResource(2131231165);

            newFavoriteValue = false;
        }

        this.favorite = newFavoriteValue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This getBinding call is the first access, so the layout is inflated and checked here; a
        // missing view throws before anything else in onCreate runs.
        setContentView(getBinding().root);

        // Get intent extras
        Serializable stationModelIntent = getIntent().getSerializableExtra("station.routes.list.intent.station.model");
        // A missing extra gives null, which fails instanceof, so starting this screen without a
        // StationModel under this key throws IllegalStateException.
        if (!(stationModelIntent instanceof StationModel)) {
            throw new IllegalStateException("StationRoutesListActivity is require StationModel intent value, you should create new intent and pass StationModel as Serializable (java.io)".toString());
        } else {
            this.stationModel = (StationModel) stationModelIntent;
        }

        // set up routes collector
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SetUpRoutesCollector(this));

        // set up events collector
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SetUpEventsCollector(this));

        // setup view
        getBinding().backButton.setOnClickListener(new ActionClickListener(22, this));
        // The title comes from the station's description.
        getBinding().titleText.setText(stationModel.getDescription());

        // Check the favorite state when logged in
        LogonResult session = getPreferences().createSecondaryStore().getLogonResult();
        // A null logon result skips the favourite check; the same result, null or not, is still
        // handed to the favourite button listener below.
        if (session != null) {
            StationRoutesViewModel routesViewModel = this.getViewModel();
            StationModel station = stationModel;

            // stationModel was assigned above, so this guard throws only if that assignment is
            // moved or removed.
            if (station == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stationModel");
            }

            int stationId = station.getStationId();
            // getClass() is called only for its side effect: it throws NullPointerException if the
            // view model is null.
            routesViewModel.getClass();
            // IsFavoriteAction gets the view model and station id and is launched with the view
            // model's scope and the IO dispatcher, so it runs off the main thread and is tied to
            // that scope.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(routesViewModel), Dispatchers.getIO(), new IsFavoriteAction(routesViewModel, stationId), 2);
        }

        // The listener receives the session exactly as read above, possibly null, along with this
        // activity.
        getBinding().favoriteButton.setOnClickListener(new MultiActionClickListener(session, 8, this));

        // setup station type image
        StationModel model = stationModel;

        if(model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
        }

        // Station types 4 and 5 each get their own icon, while 3 and every other type share one;
        // for example, type 7 shows the same icon as type 3.
        int stationTypeId = model.getStationTypeId();

        if (stationTypeId == 3) {
            getBinding().stationIcon.setImageResource(2131231037);
        } else if (stationTypeId == 5) {
            getBinding().stationIcon.setImageResource(2131231182);
        } else if (stationTypeId == 4) {
            getBinding().stationIcon.setImageResource(2131231173);
        } else {
            getBinding().stationIcon.setImageResource(2131231037);
        }

        StationRoutesViewModel routesViewModel = this.getViewModel();
        StationModel station = stationModel;

        if (station == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
        }

        int stationId = station.getStationId();
        routesViewModel.getClass();
        // Routes load on every onCreate, including after a configuration change, even though the
        // view model itself survives. The collectors were launched earlier, but launchWhenStarted
        // holds them until the screen reaches STARTED.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(routesViewModel), Dispatchers.getIO(), new LoadStationRoutesAction(routesViewModel, stationId), 2);
    }

    /**
     * @return viewbinding for the screen
     */
    public final StationRoutesBinding getBinding() {
        // The lazy returns the same binding on every call after the first.
        return (StationRoutesBinding) bindingLazy.getValue();
    }

    /**
     * @return viewmodel for the screen
     */
    public final StationRoutesViewModel getViewModel() {
        // ViewModelLazy caches the instance after the first lookup, and the store keeps it across
        // recreation.
        return (StationRoutesViewModel) viewModelLazy.getValue();
    }

}
