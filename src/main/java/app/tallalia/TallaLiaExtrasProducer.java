/*
 * Supplies the creation extras for TallaLiaFragment's lazy view model from the host activity's
 * defaults, so the model is created with the same extras the activity would use.
 */
package app.tallalia;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class TallaLiaExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public TallaLiaExtrasProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException when the fragment has no host, so this may
      // only be invoked once the fragment is attached.
      CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
      return defaultViewModelCreationExtras;
   }
}
