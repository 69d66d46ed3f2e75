package app.tallalia;

import com.brinelio.burulas.ui.qr.TallaLiaActivity;

/**
 * Callback that closes the hosting QR activity when invoked; it returns the unit value kotlin.Unit.INSTANCE
 * and has no other effect.
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final TallaLiaActivity activity;

   @Override
   public final Object invoke() {
      this.activity.finish();
      return kotlin.Unit.INSTANCE;
   }

   public FinishActivityAction(TallaLiaActivity activity) {
      super(0);
      this.activity = activity;
   }
}
