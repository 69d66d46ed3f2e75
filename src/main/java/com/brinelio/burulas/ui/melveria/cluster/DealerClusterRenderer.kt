package com.brinelio.burulas.ui.melveria.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Draws the dealers' clusters; each dealer's marker carries its DealerItem, which the info window
 * (DealerInfoWindowAdapter) reads.
 */
class DealerClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<DealerItem>
) : DefaultClusterRenderer<DealerItem>(context, map, clusterManager) {

    override fun onClusterItemRendered(clusterItem: DealerItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // Set on every render, after super has drawn the marker. The tag is the only link from a
        // marker back to its dealer.
        marker.tag = clusterItem
    }
}
