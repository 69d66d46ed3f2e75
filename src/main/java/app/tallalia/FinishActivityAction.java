package app.tallalia;

import com.brinelio.burulas.ui.qr.TallaLiaActivity;

/**
 * Callback that closes the hosting QR activity when invoked; it returns the unit value ud.h_2.a
 * and has no other effect.
 */
public final class FinishActivityAction extends fe.j_2 implements ee.a_2 {
   public final TallaLiaActivity activity;

   @Override
   public final Object b() {
      this.activity.finish();
      return ud.h_2.a;
   }

   public FinishActivityAction(TallaLiaActivity activity) {
      super(0);
      this.activity = activity;
   }
}
