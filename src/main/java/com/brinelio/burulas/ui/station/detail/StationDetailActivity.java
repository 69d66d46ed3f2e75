/*
 * Shows the single station passed in the launching intent. onCreate first requires the
 * StationModel extra, because every later step reads stationModel. It then inflates the lazily
 * built binding, starts two collectors under the lifecycle, and launches a refresh for the station
 * id on the IO dispatcher, plus a favorite check when a session is logged in. The back, route,
 * main and favorite buttons each get a listener built with this activity. setFavoriteIcon swaps
 * the favorite image and keeps isFavorite in step with it.
 */
package com.brinelio.burulas.ui.station.detail;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;

import app.transcode.CoroutineBuilders;

import app.ui.clicks.AccountActionClickListener;
import app.ui.clicks.ClickHandler;

import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import databinding.StationDetailBinding;

import kotlin.jvm.functions.Function0;

import app.helpers.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.stationdetail.StationDataRefresher;
import app.ui.stationdetail.StationListCollector;
import app.ui.stationdetail.StationUiStateCollector;


public final class StationDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Set from the intent extra in onCreate. Each later read throws an uninitialized-property
     * exception while it is still null.
     */
    public StationModel stationModel;
    /** The click listeners' name for stationModel (set with it in onCreate). */
    public StationModel station;
    /**
     * Mirrors the image last chosen by setFavoriteIcon, and is false until the first call.
     */
    public boolean isFavorite;
    /**
     * Built on the first getBinding call, which onCreate makes before setContentView. Later calls
     * return the same binding.
     */
    private final kotlin.Lazy binding;
    /**
     * Resolved on the first getViewModel call through the activity's view model store, so the same
     * instance comes back while that store holds it.
     */
    private final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only sets up the lazy holders. No view or view model exists until onCreate first reads them.
     */
    public StationDetailActivity() {
        // Inflates the station detail layout and binds all required child views.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View root = StationDetailActivity.this.getLayoutInflater().inflate(2131558470, null, false);
                // missingId always holds the ID about to be looked up, so when a lookup returns
                // null, the exception after the nested checks names the first missing view. For
                // example, if the back button is absent, missingId is 2131361903 when the chain
                // falls through.
                int missingId = 2131361870;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(2131361870, root);
                if (button != null) {
                    missingId = 2131361903;
                    AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(2131361903, root);
                    if (backButton != null) {
                        missingId = 2131361906;
                        // This container, the guideline at 2131362186 and the button at 2131362258
                        // must exist, but the binding does not keep them.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(2131361906, root) != null) {
                            missingId = 2131362123;
                            MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(2131362123, root);
                            if (infoText != null) {
                                missingId = 2131362138;
                                AppCompatImageButton favoriteButton = (AppCompatImageButton) ViewBindings.findChildViewById(2131362138, root);
                                if (favoriteButton != null) {
                                    missingId = 2131362186;
                                    if ((Guideline) ViewBindings.findChildViewById(2131362186, root) != null) {
                                        // The icon and title IDs come from a generated R class
                                        // instead of numeric literals.
                                        missingId = pelriren.masterpass.R.id.icon;
                                        AppCompatImageView stationIcon = (AppCompatImageView) ViewBindings.findChildViewById(pelriren.masterpass.R.id.icon,
                                                root);
                                        if (stationIcon != null) {
                                            missingId = 2131362258;
                                            if ((AppCompatImageButton) ViewBindings.findChildViewById(2131362258, root) != null) {
                                                missingId = 2131362413;
                                                MaterialButton routeButton = (MaterialButton) ViewBindings.findChildViewById(2131362413, root);
                                                if (routeButton != null) {
                                                    missingId = 2131362600;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131362600, root);
                                                    if (recyclerView != null) {
                                                        missingId = 2131362722;
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(2131362722,
                                                                root);
                                                        if (coordinatorLayout != null) {
                                                            missingId = pelriren.masterpass.R.id.title;
                                                            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(pelriren.masterpass.R.id.title,
                                                                    root);
                                                            if (titleText != null) {
                                                                // Reached only when all twelve lookups succeed.
                                                                return new StationDetailBinding((ConstraintLayout) root, button,
                                                                        backButton, infoText, favoriteButton, stationIcon, routeButton, recyclerView,
                                                                        coordinatorLayout, titleText);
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
                // Every null lookup falls through to here.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        binding = kotlin.LazyKt.lazy(inflater);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StationDetailViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
    }

    /**
     * Chooses one of two images by the flag and records that flag. For example,
     * setFavoriteIcon(true) shows 2131231164 and leaves isFavorite true.
     */
    public final void setFavoriteIcon(boolean favorite) {
        boolean favoriteState;
        if (favorite) {
            this.getBinding().favoriteButton.setImageResource(2131231164);
            favoriteState = true;
        } else {
            this.getBinding().favoriteButton.setImageResource(2131231165);
            favoriteState = false;
        }

        this.isFavorite = favoriteState;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        // getSerializableExtra returns null for an absent key, so a missing extra and a wrongly
        // typed one both hit the exception, and the screen cannot open without a StationModel.
        Serializable serializableExtra = this.getIntent().getSerializableExtra("station.detail.intent.station.model");
        if (!(serializableExtra instanceof StationModel)) {
            throw new IllegalStateException("StationDetailActivity is require StationModel intent value, you should create new intent and pass StationModel as Serializable (java.io)".toString());
        } else {
            this.stationModel = (StationModel) serializableExtra;
            this.station = this.stationModel;
            // Both collectors start once the lifecycle reaches CREATED and are suspended while it
            // is below that state.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StationUiStateCollector(this));
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StationListCollector(this));
            StationDetailViewModel detailViewModel = this.getViewModel();
            StationModel station = this.stationModel;
            // Each read of stationModel is guarded like a Kotlin lateinit property: a null value
            // throws an uninitialized-property exception naming it.
            if (station == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                throw null;
            } else {
                int stationId = station.getStationId();
                CoroutineScope scope = ViewModelKt.getViewModelScope(detailViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The job is stored in fetchJob so the view model's onCleared can cancel it.
                detailViewModel.fetchJob = CoroutineBuilders.launch(scope, dispatcher, new StationDataRefresher(detailViewModel, stationId), 2);
                this.getBinding().backButton.setOnClickListener(new ClickHandler(27, this));
                this.getBinding().routeButton.setOnClickListener(new ActionClickListener(21, this));
                this.getBinding().button.setOnClickListener(new DialogActionClickListener(21, this));
                MaterialTextView titleView = this.getBinding().titleText;
                station = this.stationModel;
                if (station == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                    throw null;
                } else {
                    titleView.setText(station.getDescription());
                    // The favorite check runs only when the session holds a LogonResult. Without
                    // one, the favorite button keeps its initial image.
                    LogonResult logonResult = this.getPreferences().getSession().getLogonResult();
                    if (logonResult != null) {
                        StationDetailViewModel favoriteViewModel = this.getViewModel();
                        StationModel favoriteStation = this.stationModel;
                        if (favoriteStation == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                            throw null;
                        }

                        int favoriteStationId = favoriteStation.getStationId();
                        // Reuses the IO dispatcher chosen for the refresh. This job is not stored,
                        // so only cancelChildren in onCleared stops it.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(favoriteViewModel), dispatcher,
                                new StationFavoriteChecker(favoriteViewModel, favoriteStationId), 2);
                    }

                    // Set even when logonResult is null, and the listener receives that null
                    // value, so it also sees the logged-out case.
                    this.getBinding().favoriteButton.setOnClickListener(new AccountActionClickListener(logonResult, 5, this));
                    StationModel typedStation = this.stationModel;
                    if (typedStation != null) {
                        // Type 3 and any unlisted type share 2131231037, while types 4 and 5 get
                        // their own images. For example, type 7 takes the default branch and shows
                        // the same image as type 3.
                        switch (typedStation.getStationTypeId()) {
                            case 3:
                                this.getBinding().stationIcon.setImageResource(2131231037);
                                break;
                            case 4:
                                this.getBinding().stationIcon.setImageResource(2131231173);
                                break;
                            case 5:
                                this.getBinding().stationIcon.setImageResource(2131231182);
                                break;
                            default:
                                this.getBinding().stationIcon.setImageResource(2131231037);
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * The first call inflates the layout through the lazy holder, and every later call returns
     * that same binding.
     */
    public final StationDetailBinding getBinding() {
        return (StationDetailBinding) this.binding.getValue();
    }

    /**
     * The first call creates the view model through the three provider lambdas, and every later
     * call returns it.
     */
    public final StationDetailViewModel getViewModel() {
        return (StationDetailViewModel) this.viewModel.getValue();
    }

}
