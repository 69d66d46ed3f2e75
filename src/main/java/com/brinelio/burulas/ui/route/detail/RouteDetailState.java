/*
 * Defines the states carried on RouteDetailViewModel's state flow. There are four payload-free
 * singletons (Loading, Empty, Idle, Dismissed) and two value states: IsFavoriteRoute with a
 * boolean, and UpdateRouteStationData with per-stop vehicle updates. The singletons compare by
 * identity. The value states override equals and hashCode, so two states with equal contents
 * compare equal. The static fields on the base class alias each singleton's INSTANCE.
 */
package com.brinelio.burulas.ui.route.detail;

import com.brinelio.burulas.data.network.model.route.routestations.RouteVehicleUpdateModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteDetailState {
    /**
     * The singletons under the names Kotlin callers read (RouteDetailState.Loading); each is set by its class's
     * own initialisation, which the block below starts, so either may be touched first.
     */
    public static Loading Loading;
    public static Empty Empty;
    public static Idle Idle;
    public static Dismissed Dismissed;

    static {
        Object loadingInstance = RouteDetailState.Loading.INSTANCE;
        Object emptyInstance = RouteDetailState.Empty.INSTANCE;
        Object idleInstance = RouteDetailState.Idle.INSTANCE;
        Object dismissedInstance = RouteDetailState.Dismissed.INSTANCE;
    }

    public static final class Loading extends RouteDetailState {
        public static final RouteDetailState.Loading INSTANCE = new RouteDetailState.Loading();
        static {
            RouteDetailState.Loading = INSTANCE;
        }
    }

    public static final class Empty extends RouteDetailState {
        public static final RouteDetailState.Empty INSTANCE = new RouteDetailState.Empty();
        static {
            RouteDetailState.Empty = INSTANCE;
        }
    }

    public static final class Idle extends RouteDetailState {
        public static final RouteDetailState.Idle INSTANCE = new RouteDetailState.Idle();
        static {
            RouteDetailState.Idle = INSTANCE;
        }
    }

    public static final class IsFavoriteRoute extends RouteDetailState {
        /**
         * The only field equals, hashCode and toString look at.
         */
        public final boolean isSuccess;

        public IsFavoriteRoute(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        @Override
        public final String toString() {
            return new StringBuilder("IsFavoriteRoute(isSuccess=").append(isSuccess).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteDetailState.IsFavoriteRoute)) {
                return false;
            }
            RouteDetailState.IsFavoriteRoute other = (RouteDetailState.IsFavoriteRoute) o;
            return isSuccess == other.isSuccess;
        }

        @Override
        public final int hashCode() {
            // true hashes to 1 and false to 0, which agrees with equals, since that compares only
            // isSuccess.
            int value = this.isSuccess ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }

    public static final class Dismissed extends RouteDetailState {
        public static final RouteDetailState.Dismissed INSTANCE = new RouteDetailState.Dismissed();
        static {
            RouteDetailState.Dismissed = INSTANCE;
        }
    }

    public static final class UpdateRouteStationData extends RouteDetailState {
        /**
         * Stored as given without copying, so later changes to the passed list show through in
         * equals, hashCode and toString.
         */
        public final List<RouteVehicleUpdateModel> dataList;

        /**
         * Accepts an ArrayList but exposes it only as a List.
         */
        public UpdateRouteStationData(ArrayList dataList) {
            this.dataList = dataList;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateRouteStationData(dataList=").append(dataList).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteDetailState.UpdateRouteStationData)) {
                return false;
            }
            RouteDetailState.UpdateRouteStationData other = (RouteDetailState.UpdateRouteStationData) o;
            // areEqual is null-safe and falls back to List.equals, so two states holding equal
            // elements in the same order are equal.
            if (!Intrinsics.areEqual(dataList, other.dataList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Agrees with equals: equal lists give equal hash codes.
            return dataList.hashCode();
        }
    }
}
