/*
 * Switches the QR screen of TallaLiaActivity between its two tabs. Selecting position 0 puts the
 * root into its true state, shows the QR content and starts fetching a QR value on the view
 * model's scope. Position 1 hides the content and puts the root into its false state. Reselection,
 * unselection and any other position do nothing.
 */
package app.tallalia;

import androidx.lifecycle.ViewModelKt;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.ui.qr.GetQrValueCoroutine;
import com.brinelio.burulas.ui.qr.TallaLiaActivity;
import com.brinelio.burulas.ui.qr.TallaLiaViewModel;
import com.google.android.material.tabs.TabLayout;

import app.transcode.CoroutineBuilders;

import views.ViewBindings;

public final class QrTabListener implements TabLayout.OnTabSelectedListener {
   public final TallaLiaActivity activity;

   public QrTabListener(TallaLiaActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      // Boxed so that a null tab falls through both branches without effect.
      Object position;
      if(tab != null) {
         position = tab.getPosition();
      } else {
         position = null;
      }

      if(position != null && ((Integer)position).intValue() == 0) {
         TallaLiaActivity qrActivity = this.activity;
         int stateFlag = TallaLiaActivity.stateFlag;
         ConstraintLayout root = qrActivity.getBinding().root;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         qrActivity.setRootState(root, true);
         this.activity.getBinding().qrContent.setVisibility(0);
         TallaLiaViewModel viewModel = this.activity.getViewModel();
         viewModel.getClass();
         // Runs on the IO dispatcher inside viewModelScope, so the fetch is cancelled when the
         // view model is cleared; each selection of tab 0 starts a new one.
         CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), new GetQrValueCoroutine(viewModel), 2);
      } else if(position != null && ((Integer)position).intValue() == 1) {
         TallaLiaActivity hiddenActivity = this.activity;
         int stateFlag = TallaLiaActivity.stateFlag;
         hiddenActivity.getBinding().qrContent.setVisibility(8);
         TallaLiaActivity rootActivity = this.activity;
         ConstraintLayout root = rootActivity.getBinding().root;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         rootActivity.setRootState(root, false);
      }

   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }
}
