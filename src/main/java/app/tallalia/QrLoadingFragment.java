/*
 * Shows an image and a progress bar tied to the TallaLiaViewModel held by the host activity, which
 * any other fragment of that activity using the same store also sees. onCreateView inflates the
 * layout and checks its three children. Once the view exists, onViewCreated starts two collectors
 * that run only while the fragment is at least started. The binding lives from onCreateView until
 * onDestroy.
 */
package app.tallalia;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import app.ui.binding.DetailRowBinding;

import com.brinelio.burulas.ui.qr.TallaLiaViewModel;

import kotlin.jvm.internal.Reflection;

import app.helpers.BaseFragment;


import views.ViewBindings;

/**
 * Fragment showing an image and progress bar driven by the shared activity-scoped TallaLiaViewModel.
 */
public final class QrLoadingFragment extends BaseFragment {
   public static final int initialTab = 0;
   public DetailRowBinding binding;
   public final Lazy<TallaLiaViewModel> viewModel;

   public QrLoadingFragment() {
      // Store, extras and factory all come from requireActivity. The model is therefore resolved
      // on first use from the activity's store and outlives this fragment.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TallaLiaViewModel.class), new QrLoadingStoreProducer(this), new QrLoadingExtrasProducer(this), new QrLoadingFactoryProducer(this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the fragment manager attaches the returned root.
      View view = this.getLayoutInflater().inflate(2131558539, (ViewGroup)null, false);
      // Holds the id being looked up, so a missing view can be reported by name
      int missingId = 2131362186;
      // Each lookup sets missingId before it runs, so the first absent view is the one named in
      // the exception. A layout without the guideline fails even though the guideline is not kept
      // in the binding.
      if((Guideline)ViewBindings.findChildViewById(2131362186, view) != null) {
         missingId = 2131362234;
         AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(2131362234, view);
         if(imageView != null) {
            missingId = 2131362581;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(2131362581, view);
            if(progressBar != null) {
               this.binding = new DetailRowBinding((ConstraintLayout)view, imageView, progressBar, 0);
               ConstraintLayout root = this.binding.getRoot();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
               return root;
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cleared so the fragment no longer holds the destroyed view hierarchy.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Each block is launched on the fragment's lifecycle scope and is suspended while the
      // fragment is below STARTED; both are cancelled when that lifecycle is destroyed.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new ImageFlowCollector(this).collect(continuation));
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new ProgressFlowCollector(this).collect(continuation));
   }
}
