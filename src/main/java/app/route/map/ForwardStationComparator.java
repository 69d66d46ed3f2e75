package app.route.map;

import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders the forward stops of a route on the map by ascending rawNo. Both arguments must be
 * RouteStationModel, or the cast throws.
 */
public final class ForwardStationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        // compareValues orders a null rawNo before any number; equal rawNo values compare as 0.
        return ComparisonsKt.compareValues(((RouteStationModel) obj).getRawNo(), ((RouteStationModel) obj2).getRawNo());
    }
}
