/*
 * Passes each newly attached fragment to MainActivity.adjustForFragment, alongside
 * BackStackListener, which reacts to back stack changes using the top fragment.
 */
package ui.main.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.brinelio.burulas.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAttachListener implements FragmentOnAttachListener {

   public final MainActivity activity;

   @Override
   public final void onAttachFragment(FragmentManager supportFragmentManager, Fragment fragment) {
      MainActivity mainActivity = this.activity;
      int defaultValue = MainActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      mainActivity.adjustForFragment(fragment);
   }

   public FragmentAttachListener(MainActivity activity) {
      this.activity = activity;
   }
}
