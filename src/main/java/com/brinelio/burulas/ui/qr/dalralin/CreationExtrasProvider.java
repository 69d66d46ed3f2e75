/*
 * Supplies the activity's default view-model creation extras to ViewModelLazy, which calls invoke
 * only when it first builds the view model, so the extras are read at that moment and not when
 * this object is constructed.
 */
package com.brinelio.burulas.ui.qr.dalralin;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final Object invoke() {
      CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
      // Throws at once, with the quoted expression name, if the platform returns null.
      Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
      return creationExtras;
   }
}
