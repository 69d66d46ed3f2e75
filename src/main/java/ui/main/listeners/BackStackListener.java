/*
 * After each back stack change, lets MainActivity adjust itself for the topmost fragment, taken as
 * the last entry in the fragment manager's list.
 */
package ui.main.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

   public final MainActivity activity;

   @Override
   public final void onBackStackChanged() {
      MainActivity mainActivity = this.activity;
      int defaultValue = MainActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      List<Fragment> list = mainActivity.getSupportFragmentManager().getFragments();
      Intrinsics.checkNotNullExpressionValue(list, "supportFragmentManager.fragments");
      // With no fragments nothing is adjusted, which also keeps last from throwing on an empty
      // list.
      if (list.size() > 0) {
         Fragment fragment = CollectionsKt.last(list);
         Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
         mainActivity.adjustForFragment(fragment);
      }
   }

   public BackStackListener(MainActivity activity) {
      this.activity = activity;
   }
}
