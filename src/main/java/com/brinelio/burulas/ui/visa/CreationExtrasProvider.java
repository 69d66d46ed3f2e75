package com.brinelio.burulas.ui.visa;

import androidx.activity.ComponentActivity;

import fe.j_2;

/**
 * Lazily supplies the activity's default creation extras used when the ViewModel is built.
 */
public final class CreationExtrasProvider extends j_2 implements ee.a_2 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object b() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
