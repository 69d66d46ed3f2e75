package app.belvetec

import app.transcode.CoroutineBuilders
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel

class DistanceComparator : Comparator<DealerCenterModel> {
    /**
     * Distances may be null. compareDistances decides where nulls fall in the order.
     */
    override fun compare(leftDistance: DealerCenterModel, rightDistance: DealerCenterModel): Int {
        return CoroutineBuilders.compareDistances(leftDistance.distance, rightDistance.distance)
    }
}
