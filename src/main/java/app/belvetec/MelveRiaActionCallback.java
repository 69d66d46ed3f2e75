/*
 * Sends both the reload action and taps on dealer map clusters to the activity's
 * location-and-dealer refresh; it holds nothing but the activity.
 */
package app.belvetec;

import app.helpers.Reloadable;

import com.brinelio.burulas.ui.melveria.cluster.DealerItem;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import com.brinelio.burulas.ui.melveria.MelveRiaActivity;

public final class MelveRiaActionCallback implements Reloadable, ClusterManager.OnClusterClickListener<DealerItem> {

    public final MelveRiaActivity activity;

    public MelveRiaActionCallback(MelveRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        // onClusterClick calls this as well, so a change here also changes what a cluster tap
        // does.
        activity.getCurrentLocationAndListDealers();
    }

    /** A cluster tap refreshes the dealers like the reload action; the tap is not consumed. */
    @Override
    public boolean onClusterClick(Cluster<DealerItem> cluster) {
        reload();
        return false;
    }
}
