/*
 * Supplies the activity's default view-model creation extras whenever it is called, acting as the
 * zero-argument function that VisaActivity's ViewModelLazy reads when it first resolves its view
 * model.
 */
package com.brinelio.burulas.ui.visa;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
