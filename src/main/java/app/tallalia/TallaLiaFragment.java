/*
 * Scans a QR code with the camera and hands it to the activity-scoped TallaLiaViewModel for
 * validation. onCreateView builds the binding around a DecoratedBarcodeView. onViewCreated then
 * configures that view for a single QR-only decode and creates the CaptureManager, to which
 * onResume, onPause and onDestroy forward. onQrRead takes a read code and launches its validation,
 * together with the device id, on the view model's scope.
 */
package app.tallalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.m_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;

import app.device.DeviceIdProvider;
import app.transcode.CoroutineBuilders;
import com.brinelio.burulas.ui.qr.QrValidationCoroutine;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import binding.QrReadBinding;

import com.brinelio.burulas.ui.qr.TallaLiaViewModel;
import com.brinelio.burulas.utils.CustomViewFinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kotlin.jvm.internal.Reflection;

import app.helpers.BaseFragment;

import java.util.EnumMap;
import java.util.LinkedList;


import views.ViewBindings;

public final class TallaLiaFragment extends BaseFragment {
   public static final int initialTab = 0;
   /**
    * Non-null from onCreateView until onDestroy; the checkNotNull calls in onViewCreated throw if
    * it is absent.
    */
   public QrReadBinding binding;
   /**
    * Set only in onViewCreated; the lifecycle methods below throw
    * UninitializedPropertyAccessException if they run before that.
    */
   public CaptureManager captureManager;
   public final Lazy<TallaLiaViewModel> viewModel;

   public TallaLiaFragment() {
      // The three producers make the view model activity-scoped, so this fragment and the loading
      // fragment see the same TallaLiaViewModel instance.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TallaLiaViewModel.class), new TallaLiaStoreProducer(this), new TallaLiaExtrasProducer(this), new TallaLiaFactoryProducer(this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the fragment manager attaches the returned root.
      View view = this.getLayoutInflater().inflate(2131558538, (ViewGroup)null, false);
      // Holds the id being looked up, so a missing view can be reported by name
      int missingId = 2131362186;
      Guideline guideline = (Guideline)ViewBindings.findChildViewById(2131362186, view);
      // If either the guideline or the barcode view is missing, missingId names the one that
      // failed in the exception below.
      if(guideline != null) {
         missingId = 2131362951;
         DecoratedBarcodeView barcodeView = (DecoratedBarcodeView)ViewBindings.findChildViewById(2131362951, view);
         if(barcodeView != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            this.binding = new QrReadBinding(root, guideline, barcodeView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      CaptureManager manager = this.captureManager;
      if(manager != null) {
         manager.onDestroy();
         // The binding is cleared only after the manager is shut down. If captureManager was never
         // set, the throw leaves the binding in place.
         this.binding = null;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("captureManager");
         throw null;
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      CaptureManager manager = this.captureManager;
      if(manager != null) {
         manager.onPause();
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("captureManager");
         throw null;
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      CaptureManager manager = this.captureManager;
      if(manager != null) {
         manager.onResume();
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("captureManager");
         throw null;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The viewfinder is looked up among the activity's views, not this fragment's, and is
      // skipped when it is absent or there is no host.
      Activity activity = this.getActivity();
      CustomViewFinderView viewFinder;
      if(activity != null) {
         viewFinder = (CustomViewFinderView)activity.findViewById(2131362962);
      } else {
         viewFinder = null;
      }

      if(viewFinder != null) {
         viewFinder.setLaserVisibility(false);
      }

      QrReadBinding statusBinding = this.binding;
      // Empty status text replaces the scanner's prompt with nothing.
      kotlin.jvm.internal.Intrinsics.checkNotNull(statusBinding);
      ((DecoratedBarcodeView)statusBinding.contentView).setStatusText("");
      FragmentActivity hostActivity = this.getActivity();
      QrReadBinding managerBinding = this.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(managerBinding);
      // The manager needs the barcode view from the binding, so it can only be built after
      // onCreateView.
      this.captureManager = new CaptureManager(hostActivity, (DecoratedBarcodeView)managerBinding.contentView);
      CameraSettings cameraSettings = new CameraSettings();
      // Auto focus and barcode scene mode are requested on the settings before they are handed to
      // the view.
      cameraSettings.setAutoFocusEnabled(true);

      // Continuous focus is switched on last, so the focus mode ends as continuous.
      cameraSettings.setBarcodeSceneModeEnabled(true);
      cameraSettings.setContinuousFocusEnabled(true);
      QrReadBinding current = this.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(current);
      ((DecoratedBarcodeView)current.contentView).setCameraSettings(cameraSettings);
      // Only the formats list is handed to the decoder factory; the hints map is not passed on
      EnumMap hints = new EnumMap(DecodeHintType.class);
      hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
      LinkedList formats = new LinkedList();
      // QR_CODE is the only format, so the decoder ignores every other barcode type.
      formats.add(BarcodeFormat.QR_CODE);
      hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
      current = this.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(current);
      ((DecoratedBarcodeView)current.contentView).setDecoderFactory(new DefaultDecoderFactory(formats));
      current = this.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(current);
      ((DecoratedBarcodeView)current.contentView).decodeSingle(new m_2(6, this));
      CaptureManager manager = this.captureManager;
      if(manager == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("captureManager");
         throw null;
      } else {
         // Reads the host intent and saved state into the manager once the view is fully
         // configured.
         manager.initializeFromIntent(this.requireActivity().getIntent(), savedInstanceState);
      }
   }

   /**
    * A validator's QR code was read: it is validated for this device on the view model's scope;
    * the outcome comes back through the view model's result flow.
    */
   public static void onQrRead(TallaLiaFragment fragment, String qrCode) {
      // getValue creates or fetches the shared view model. Like requireContext, it must be called
      // while the fragment is attached.
      TallaLiaViewModel viewModel = fragment.viewModel.getValue();
      String deviceId = DeviceIdProvider.getDeviceId(fragment.requireContext());
      // Validation runs on the IO dispatcher within viewModelScope, so it is cancelled if the view
      // model is cleared.
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new QrValidationCoroutine(qrCode, viewModel, deviceId), 2);
   }
}
