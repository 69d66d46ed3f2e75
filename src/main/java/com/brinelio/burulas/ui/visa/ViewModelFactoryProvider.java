package com.brinelio.burulas.ui.visa;

import androidx.activity.ComponentActivity;

import fe.j_2;

/**
 * Lazily supplies the activity's default ViewModel factory to the view-model holder.
 */
public final class ViewModelFactoryProvider extends j_2 implements ee.a_2 {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object b() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
