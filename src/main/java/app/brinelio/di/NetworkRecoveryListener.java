/*
 * A single-method interface the application entry points extend; its method receives the
 * BursaApplication instance.
 */
package app.brinelio.di;

import com.brinelio.burulas.BursaApplication;

public interface NetworkRecoveryListener {
    void onNetworkRestored(BursaApplication bursaApplication);
}
