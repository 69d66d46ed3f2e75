package app.telteren.flows;

import com.brinelio.burulas.ui.telteren.TelteRenActivity;

/**
 * Injects dependencies into a TelteRenActivity.
 */
public interface ActivityInjector {
    void injectTelteRenActivity(TelteRenActivity ba);
}
