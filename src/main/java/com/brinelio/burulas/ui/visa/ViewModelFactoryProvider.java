/*
 * Returns the activity's default view-model factory whenever it is called, so VisaActivity's
 * ViewModelLazy can use it the first time the view model is requested.
 */
package com.brinelio.burulas.ui.visa;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
