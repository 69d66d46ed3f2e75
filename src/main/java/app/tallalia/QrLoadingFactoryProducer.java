/*
 * Supplies the factory for QrLoadingFragment's lazy view model by taking the host activity's
 * default ViewModelProvider.Factory, so the model is built as the activity would build it.
 */
package app.tallalia;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class QrLoadingFactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public QrLoadingFactoryProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException when the fragment has no host, so this may
      // only be invoked while the fragment is attached.
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
