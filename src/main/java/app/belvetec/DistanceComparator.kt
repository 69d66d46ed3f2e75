/*
 * Orders dealer centers by distance, ascending; compareValues puts null distances before any
 * non-null one.
 */
package app.belvetec

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel

class DistanceComparator : Comparator<DealerCenterModel> {
    override fun compare(leftDistance: DealerCenterModel, rightDistance: DealerCenterModel): Int {
        return compareValues(leftDistance.distance, rightDistance.distance)
    }
}
