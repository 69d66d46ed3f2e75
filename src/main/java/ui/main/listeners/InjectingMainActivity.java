/*
 * Base activity that registers a context listener in its constructor, so injection runs once the
 * context is ready. The injected6 flag makes the inject call happen at most once, and the cast
 * means only a MainActivity may extend this class.
 */
package ui.main.listeners;

import com.brinelio.burulas.ui.main.MainActivity;

import app.helpers.BaseActivity;

public abstract class InjectingMainActivity extends BaseActivity {
   public boolean injected6 = false;

   public InjectingMainActivity() {
      ContextAvailableListener listener = new ContextAvailableListener(this);
      this.addOnContextAvailableListener(listener);
   }

   @Override
   public final void injectIfNeeded() {
      if (!injected6) {
         injected6 = true;
         ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
      }
   }
}
