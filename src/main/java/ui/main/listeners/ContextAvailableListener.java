/*
 * Runs the activity's one-time injection once its context becomes available; injectIfNeeded guards
 * against running twice.
 */
package ui.main.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

   public final InjectingMainActivity activity;

   public ContextAvailableListener(InjectingMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.injectIfNeeded();
   }
}
