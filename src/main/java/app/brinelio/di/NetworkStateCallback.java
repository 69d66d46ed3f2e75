/*
 * Watches for lost or unavailable networks and asks BursaApplication to launch work when the
 * device is left without the active network.
 */
package app.brinelio.di;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import com.brinelio.burulas.BursaApplication;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BursaApplication application;
    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(ConnectivityManager connectivityManager, BursaApplication bursaApplication) {
        this.connectivityManager = connectivityManager;
        this.application = bursaApplication;
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        // From API 23, getActiveNetwork lets a loss be ignored while another network stays active;
        // below 23, every loss launches work. For example, losing the active network, or any loss
        // with none active, launches work, while losing Wi-Fi as mobile data stays active returns
        // quietly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.connectivityManager.getActiveNetwork(), network) || this.connectivityManager.getActiveNetwork() == null) {
                BursaApplication.launchWork(this.application);
                return;
            }
            return;
        }
        BursaApplication.launchWork(this.application);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        if (Build.VERSION.SDK_INT >= 23) {
            // The same rule without a specific network: work launches only if no network is
            // active.
            if (this.connectivityManager.getActiveNetwork() == null) {
                BursaApplication.launchWork(this.application);
                return;
            }
            return;
        }
        BursaApplication.launchWork(this.application);
    }
}
