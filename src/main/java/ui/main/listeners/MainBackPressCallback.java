/*
 * Back handler for MainActivity whose action depends on the selected bottom navigation item. With
 * item 2131361852 selected, back finishes the activity. With 2131361848 selected, back switches
 * the selection to 2131361852. With any other item, back pops the fragment back stack.
 */
package ui.main.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BottomNavigationBinding;
import app.ui.binding.ItemBinding;

public final class MainBackPressCallback extends OnBackPressedCallback {

   public final MainActivity activity;

   public MainBackPressCallback(MainActivity activity) {
      // true enables the callback at once, so it takes every back press until it is disabled.
      super(true);
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      ItemBinding binding = this.activity.binding;
      if (binding != null) {
         int selectedItemId = ((BottomNavigationView) ((BottomNavigationBinding) binding.header).bottomNavigation).getSelectedItemId();
         if (selectedItemId != 2131361848) {
            FragmentManager fragmentManager;
            if (selectedItemId != 2131361852) {
               fragmentManager = this.activity.getSupportFragmentManager();
               // popBackStack is asynchronous and has no effect when the back stack is empty.
               fragmentManager.popBackStack();
            } else {
               this.activity.finish();
            }
         } else {
            binding = this.activity.binding;
            if (binding != null) {
               BottomNavigationBinding header = (BottomNavigationBinding) binding.header;
               BottomNavigationView bottomNavMenu = (BottomNavigationView) header.bottomNavigation;
               Intrinsics.checkNotNullExpressionValue(bottomNavMenu, "binding.incBottomNavMenu.bottomNavMenu");
               // Changing the selection instead of leaving means a second back press, now on
               // 2131361852, finishes the activity.
               bottomNavMenu.setSelectedItemId(2131361852);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
