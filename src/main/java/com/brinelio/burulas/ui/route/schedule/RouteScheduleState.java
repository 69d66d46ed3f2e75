/*
 * Defines four variants of the route schedule state. Loading and Idle are stateless singletons;
 * DataNotFound carries a message, and RouteStationFetched carries first and last station names.
 * The two value variants compare, hash and print by their fields in the way Kotlin data classes
 * do, while the singletons keep identity equality.
 */
package com.brinelio.burulas.ui.route.schedule;

import kotlin.jvm.internal.Intrinsics;

public abstract class RouteScheduleState {
    /**
     * The singletons under the names Kotlin callers read (RouteScheduleState.Loading); each is set by its class's
     * own initialisation, which the block below starts, so either may be touched first.
     */
    public static Loading Loading;
    public static Idle Idle;

    static {
        // Reading each INSTANCE is what makes that nested class initialise, and the local values
        // are never used.
        Object loadingInstance = RouteScheduleState.Loading.INSTANCE;
        Object idleInstance = RouteScheduleState.Idle.INSTANCE;
    }


    public static final class DataNotFound extends RouteScheduleState {
        /**
         * The constructor does not null-check this, and equals compares it null-safely through
         * Intrinsics.areEqual.
         */
        public final String message;

        public DataNotFound(String str) {
            this.message = str;
        }

        public final String toString() {
            return "DataNotFound(message=" + this.message + ')';
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two DataNotFound values are equal when their messages are equal, whatever their
            // identity.
            return (obj instanceof DataNotFound) && Intrinsics.areEqual(this.message, ((DataNotFound) obj).message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    public static final class Loading extends RouteScheduleState {
        /**
         * This is the only instance, so compare with == or instanceof.
         */
        public static final Loading INSTANCE = new Loading();
        static {
            RouteScheduleState.Loading = INSTANCE;
        }
    }

    public static final class Idle extends RouteScheduleState {
        /**
         * This is the only instance, so compare with == or instanceof.
         */
        public static final Idle INSTANCE = new Idle();
        static {
            RouteScheduleState.Idle = INSTANCE;
        }
    }

    public static final class RouteStationFetched extends RouteScheduleState {

        public final String firstStationName;

        public final String lastStationName;

        public RouteStationFetched(String firstStationName, String lastStationName) {
            // Both names are required, and a null throws at construction.
            Intrinsics.checkNotNullParameter(firstStationName, "firstStationName");
            Intrinsics.checkNotNullParameter(lastStationName, "lastStationName");
            this.firstStationName = firstStationName;
            this.lastStationName = lastStationName;
        }

        public final int hashCode() {
            // Combines the two hashes with the factor 31, so names whose hash codes are 2 and 5
            // give 2 * 31 + 5 = 67.
            return (this.firstStationName.hashCode() * 31) + this.lastStationName.hashCode();
        }

        public final String toString() {
            return "RouteStationFetched(firstStationName=" + this.firstStationName + ", lastStationName=" + this.lastStationName + ')';
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteStationFetched)) {
                return false;
            }
            RouteStationFetched routeStationFetched = (RouteStationFetched) obj;
            return Intrinsics.areEqual(this.firstStationName, routeStationFetched.firstStationName) && Intrinsics.areEqual(this.lastStationName, routeStationFetched.lastStationName);
        }
    }
}
