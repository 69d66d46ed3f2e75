/*
 * A Provider that builds a new m1_2 on each zza call from the current values of three other
 * providers it holds.
 */
package app.ui.binding;

import com.google.android.play.core.assetpacks.m1_2;
import com.google.android.play.core.assetpacks.n1_2;
import com.google.android.play.core.assetpacks.x_2;

import packs.Holder;
import providers.Provider;

public final class AssetPackProviderFactory implements Provider {
   public final Object sessionProvider;
   public final Object stateProvider;
   public final Object clockProvider;

   @Override
   public final Object zza() {
      // Each stored object is cast to Provider and asked for its value on every call. The casts to
      // x_2, n1_2 and Holder throw ClassCastException if a provider returns another type.
      return new m1_2((x_2) ((Provider) this.sessionProvider).zza(), (n1_2) ((Provider) this.stateProvider).zza(), (Holder) ((Provider) this.clockProvider).zza());
   }

   public AssetPackProviderFactory(Object sessionProvider, Object stateProvider, Object clockProvider) {
      this.sessionProvider = sessionProvider;
      this.stateProvider = stateProvider;
      this.clockProvider = clockProvider;
   }
}
