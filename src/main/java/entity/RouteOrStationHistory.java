/*
 * Holds one history entry that can describe either a route or a station. It carries a flag, a
 * required description, a type id, route fields, station fields and an optional date. Only
 * description is checked for null, so every other reference may be null. equals treats two nulls
 * as matching and hashCode counts a null as 0. Eight fields stay mutable after construction, and
 * all of them take part in equality and hashing.
 */
package entity;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class RouteOrStationHistory {
    public final int id;
    /**
     * Non-final, like the route and station fields below, yet part of equals and hashCode.
     * Changing any of them while the object sits in a hash-based set or map leaves it filed under
     * its old hash, so lookups stop finding it.
     */
    public boolean isStation;
    public final String description;
    public final int typeId;
    public String routeCode;
    public String routeNo;
    public String direction;
    public RouteTypeModel routeType;
    /**
     * Coordinates are kept as strings, so equality compares text: "41.0" and "41.00" count as
     * different.
     */
    public String latitude;
    public String longitude;
    public StationTypeModel stationType;
    public final String stationRoutes;
    /**
     * Compared through Date.equals, so two entries match only when their timestamps agree to the
     * millisecond. A null date hashes as 0.
     */
    public final Date date;

    /**
     * Arguments map one-to-one onto fields in the same order. A null description stops
     * construction before any field is assigned.
     */
    public RouteOrStationHistory(int id, boolean isStation, String description, int typeId, String routeCode, String routeNo, String direction, RouteTypeModel routeType, String latitude, String longitude, StationTypeModel stationType, String stationRoutes, Date date) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.isStation = isStation;
        this.description = description;
        this.typeId = typeId;
        this.routeCode = routeCode;
        this.routeNo = routeNo;
        this.direction = direction;
        this.routeType = routeType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stationType = stationType;
        this.stationRoutes = stationRoutes;
        this.date = date;
    }

    public String toString() {
        return "RouteOrStationEntity(id=" + this.id + ", isStation=" + this.isStation + ", description=" + this.description + ", typeId=" + this.typeId + ", routeCode=" + this.routeCode + ", routeNo=" + this.routeNo + ", direction=" + this.direction + ", routeType=" + this.routeType + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", stationType=" + this.stationType + ", stationRoutes=" + this.stationRoutes + ", date=" + this.date + ')';
    }

    public int hashCode() {
        // Starts from id and folds every field in declaration order with multiplier 31, with
        // booleans counted as 1 or 0. description is hashed without a null check, which the
        // constructor's check permits.
        int result = this.id;
        result = result * 31 + (this.isStation ? 1 : 0);
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.typeId;
        result = result * 31 + (this.routeCode == null ? 0 : this.routeCode.hashCode());
        result = result * 31 + (this.routeNo == null ? 0 : this.routeNo.hashCode());
        result = result * 31 + (this.direction == null ? 0 : this.direction.hashCode());
        result = result * 31 + (this.routeType == null ? 0 : this.routeType.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = result * 31 + (this.stationType == null ? 0 : this.stationType.hashCode());
        result = result * 31 + (this.stationRoutes == null ? 0 : this.stationRoutes.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        return result;
    }

    /**
     * Returns false at the first differing field, in declaration order. routeType and stationType
     * are compared with their own equals methods, so how those model types define equality decides
     * the result here.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteOrStationHistory)) return false;
        RouteOrStationHistory routeOrStationEntity = (RouteOrStationHistory) other;
        if (this.id != routeOrStationEntity.id) return false;
        if (this.isStation != routeOrStationEntity.isStation) return false;
        if (!Intrinsics.areEqual(this.description, routeOrStationEntity.description)) return false;
        if (this.typeId != routeOrStationEntity.typeId) return false;
        if (!Intrinsics.areEqual(this.routeCode, routeOrStationEntity.routeCode)) return false;
        if (!Intrinsics.areEqual(this.routeNo, routeOrStationEntity.routeNo)) return false;
        if (!Intrinsics.areEqual(this.direction, routeOrStationEntity.direction)) return false;
        if (!Intrinsics.areEqual(this.routeType, routeOrStationEntity.routeType)) return false;
        if (!Intrinsics.areEqual(this.latitude, routeOrStationEntity.latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, routeOrStationEntity.longitude)) return false;
        if (!Intrinsics.areEqual(this.stationType, routeOrStationEntity.stationType)) return false;
        if (!Intrinsics.areEqual(this.stationRoutes, routeOrStationEntity.stationRoutes)) return false;
        return Intrinsics.areEqual(this.date, routeOrStationEntity.date);
    }
}
