/*
 * Injection contract the base activity calls once to fill a MelveRiaActivity.
 */
package app.belvetec;

import com.brinelio.burulas.ui.melveria.MelveRiaActivity;

public interface MelveRiaInjector {
    void inject(MelveRiaActivity activity);
}
