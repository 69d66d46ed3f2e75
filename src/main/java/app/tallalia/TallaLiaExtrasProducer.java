package app.tallalia;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store used for
 * this view model.
 */
public final class TallaLiaExtrasProducer extends fe.j_2 implements ee.a_2 {
   public final Fragment fragment;

   public TallaLiaExtrasProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object b() {
      CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      fe.i_2.e(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
      return defaultViewModelCreationExtras;
   }
}
