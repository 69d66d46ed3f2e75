package com.brinelio.burulas.ui.melveria.cluster

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/** A top-up dealer as a marker of the clustered dealers map. */
class DealerItem(@JvmField val dealerCenter: DealerCenterModel) : ClusterItem {

    /**
     * Computed once. A null coordinate becomes 0.0, which puts the marker at zero on that axis.
     */
    private val position = LatLng(
        dealerCenter.latitude?.toDouble() ?: 0.0,
        dealerCenter.longitude?.toDouble() ?: 0.0
    )

    override fun getPosition(): LatLng = position

    override fun getTitle(): String? = dealerCenter.description

    override fun getSnippet(): String? = dealerCenter.dealerTypeDescription

    /**
     * Null leaves marker stacking to the clustering library's default.
     */
    override fun getZIndex(): Float? = null
}
