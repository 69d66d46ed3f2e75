/*
 * Orders two RouteStationModel values by the result of CoroutineBuilders.compareValues on their
 * getRawNo() values. Any other element type fails the cast.
 */
package app.route;

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;

import kotlin.comparisons.ComparisonsKt;
import app.transcode.CoroutineBuilders;

import java.util.Comparator;

public final class RouteStationRawNoAscComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return CoroutineBuilders.compareValues(((RouteStationModel) obj).getRawNo(), ((RouteStationModel) obj2).getRawNo());
    }
}
