/*
 * Runs a QR-only camera scan screen on a zxing DecoratedBarcodeView. onCreate shows the lazily
 * inflated binding, configures the barcode view and its CaptureManager, asks for one decode, wires
 * the back button and starts two coroutines tied to the started lifecycle. onPause and onResume
 * forward to the CaptureManager, so they rely on onCreate having set it. The view model comes from
 * this activity's ViewModelStore, default factory and creation extras on the first getViewModel
 * call.
 */
package com.brinelio.burulas.ui.qr.dalralin;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.utils.CustomViewFinderView;
import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.journeyapps.barcodescanner.camera.CameraSettings;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.EnumMap;
import java.util.LinkedList;

import databinding.CoordinatorBinding;
import databinding.QrCaptureBinding;

import app.ui.clicks.ClickHandler;

import dalralin.DalraLinFlowCoroutine;
import dalralin.DalraLinStationCoroutine;

import views.ViewBindings;

import kotlin.Lazy;

public final class DalraLinActivity extends BaseActivity {

    public static final int INIT_MARKER = 0;
    /**
     * Set in onCreate; onPause and onResume throw the Kotlin uninitialized-property exception if
     * it is still null.
     */
    public CaptureManager captureManager;
    /**
     * Computed once on first getValue, so setContentView and every later getBinding call share one
     * view tree.
     */
    private final Lazy binding;
    private final ViewModelLazy viewModel;

    public DalraLinActivity() {
        Lazy binding;
        binding = kotlin.LazyKt.lazy(new DalraLinActivity.BindingFactory());
        this.binding = binding;
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DalraLinViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setTransparentStatusBar(root, false);
        // A missing view yields null and the laser step is skipped.
        ViewfinderView viewfinderView = (CustomViewFinderView) this.findViewById(2131362962);
        if (viewfinderView != null) {
            viewfinderView.setLaserVisibility(false);
        }

        this.getBinding().barcodeView.setStatusText("");
        this.captureManager = new CaptureManager(this, this.getBinding().barcodeView);

        // Autofocus, scene mode and continuous focus all end enabled, so the focus mode is
        // continuous.
        CameraSettings cameraSettings = new CameraSettings();
        cameraSettings.setAutoFocusEnabled(true);
        cameraSettings.setBarcodeSceneModeEnabled(true);
        cameraSettings.setContinuousFocusEnabled(true);

        this.getBinding().barcodeView.setCameraSettings(cameraSettings);

        // The hints ask for the harder search mode with QR as the only format; the decoder factory
        // below gets the same format list, so only QR codes are decoded.
        EnumMap hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        LinkedList<BarcodeFormat> formats = new LinkedList<>();
        formats.add(BarcodeFormat.QR_CODE);

        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        this.getBinding().barcodeView.setDecoderFactory(new DefaultDecoderFactory(formats));
        Bundle extras = this.getIntent().getExtras();
        boolean isSpecialReadType = false;
        // A missing bundle or key reads as -1, so the info text is set unless the intent carries
        // read type 3; an intent with no extras, for example, sets it.
        if (extras != null && extras.getInt("intent_qr_read_type", -1) == 3) {
            isSpecialReadType = true;
        }

        if (!isSpecialReadType) {
            this.getBinding().infoText.setText(this.getString(2131952129));
        }

        // decodeSingle hands one result to the callback and then stops decoding.
        this.getBinding().barcodeView.decodeSingle(new androidx.biometric.i_2(5, this));
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            // Applies options from the launching intent and restores the manager's saved state.
            captureManager.initializeFromIntent(this.getIntent(), savedInstanceState);
            this.getBinding().backButton.setOnClickListener(new ClickHandler(22, this));
            // Each coroutine runs only while the lifecycle is at least STARTED, suspending below
            // that and being cancelled on destroy.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DalraLinFlowCoroutine(this));
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DalraLinStationCoroutine(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("captureManager");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            // Pauses preview and decoding while the activity is not in the foreground.
            captureManager.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("captureManager");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            // onCreate runs before onResume, so in normal use the field is set by this point.
            captureManager.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("captureManager");
            throw null;
        }
    }

    /**
     * The cast holds because BindingFactory returns a QrCaptureBinding or throws.
     */
    public final QrCaptureBinding getBinding() {
        return (QrCaptureBinding) this.binding.getValue();
    }

    /**
     * The first call creates the view model; later calls return the same stored instance.
     */
    public final DalraLinViewModel getViewModel() {
        return (DalraLinViewModel) this.viewModel.getValue();
    }

    // Inflates the layout and binds its views, failing on the first missing one.
    private final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View view = DalraLinActivity.this.getLayoutInflater().inflate(2131558460, null, false);
            // Holds the id of the first lookup that fails; it is read only when the chain falls
            // through to the throw.
            int missingId = 0;
            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(2131361980, view);
            if (backButton == null) {
                missingId = 2131361980;
            } else {
                // Both Guidelines must exist but are not kept in the binding.
                if ((Guideline) ViewBindings.findChildViewById(2131362186, view) == null) {
                    missingId = 2131362186;
                } else {
                    if ((Guideline) ViewBindings.findChildViewById(2131362193, view) == null) {
                        missingId = 2131362193;
                    } else {
                        View coordinatorView = ViewBindings.findChildViewById(2131362581, view);
                        if (coordinatorView == null) {
                            missingId = 2131362581;
                        } else {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) coordinatorView;
                            // The same CoordinatorLayout is passed as both root and child of its
                            // binding.
                            CoordinatorBinding coordinator = new CoordinatorBinding(coordinatorLayout, 0, coordinatorLayout);
                            MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(2131362808, view);
                            if (infoText == null) {
                                missingId = 2131362808;
                            } else {
                                DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(2131362951, view);
                                if (barcodeView == null) {
                                    missingId = 2131362951;
                                } else {
                                    // Reached only when all six lookups succeed; the root cast to
                                    // ConstraintLayout becomes binding.root.
                                    return new QrCaptureBinding((ConstraintLayout) view, backButton, coordinator, infoText, barcodeView);
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName gives the package:type/entry name of the missing id; a missing back
            // button, for example, leaves missingId at the first id checked.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
