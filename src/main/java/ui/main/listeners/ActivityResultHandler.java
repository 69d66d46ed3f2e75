/*
 * ActivityResultCallback that routes a result to MainActivity by kind. Kind 0 looks for one
 * specific result code and, on a match, selects the bottom navigation item 2131361852. Every other
 * kind hands the result to MainActivity.onLaunchResult.
 */
package ui.main.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brinelio.burulas.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BottomNavigationBinding;
import app.ui.binding.ItemBinding;

public final class ActivityResultHandler implements ActivityResultCallback {

   public final MainActivity activity;
   public final int kind;

   @Override
   public final void onActivityResult(Object result) {
      switch (kind) {
         case 0:
            MainActivity mainActivity = activity;
            ActivityResult activityResult = (ActivityResult) result;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // For kind 0, any other result code is ignored.
            if (activityResult.getResultCode() == 10234) {
               // binding must be set before a result arrives; if it is null, the call throws and
               // names the property.
               ItemBinding binding = mainActivity.binding;
               if (binding != null) {
                  BottomNavigationBinding header = (BottomNavigationBinding) binding.header;
                  ((BottomNavigationView) header.bottomNavigation).setSelectedItemId(2131361852);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
            return;
         default:
            // The activity is passed explicitly because onLaunchResult is static.
            MainActivity.onLaunchResult(activity, (ActivityResult) result);
      }
   }

   public ActivityResultHandler(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
