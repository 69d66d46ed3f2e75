package com.brinelio.burulas.ui.register;

import androidx.activity.ComponentActivity;

import functions.Function0;

import intrinsics.Intrinsics;
import intrinsics.Lambda;

import viewmodel.ViewModelCreationExtras;

/**
 * Hands ViewModelLazy the activity's default creation extras, read only when the view model is
 * first built.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final Object invoke() {
      ViewModelCreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
      // Fails with the property name if the activity returns null.
      Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
      return creationExtras;
   }
}
