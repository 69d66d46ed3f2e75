/*
 * Hands back the activity's view-model store whenever it is called, so VisaActivity's
 * ViewModelLazy keeps its view model in the store tied to that activity.
 */
package com.brinelio.burulas.ui.visa;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
