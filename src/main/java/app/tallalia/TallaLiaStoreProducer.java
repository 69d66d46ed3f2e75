/*
 * Returns the host activity's ViewModelStore for TallaLiaFragment's lazy view model, which scopes
 * the TallaLiaViewModel to the activity. requireActivity throws IllegalStateException if this is
 * called while the fragment is detached.
 */
package app.tallalia;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class TallaLiaStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public TallaLiaStoreProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
