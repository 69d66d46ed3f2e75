/*
 * UI states: two stateless singletons, Empty and Idle, and four value states that carry a loading
 * flag, a removed route number, a removed station id or an error message. Each value class
 * compares by its single field, so states with equal payloads are equal and hash alike. Their
 * toString prints the class name with that field.
 */
package app.favorites.removal;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {
    /**
     * The singletons under the names Kotlin callers read (ViewState.Empty); each is set by its class's
     * own initialisation, which the block below starts, so either may be touched first.
     */
    public static Empty Empty;
    public static Idle Idle;

    static {
        Object emptyInstance = ViewState.Empty.instance;
        Object idleInstance = ViewState.Idle.instance;
    }


    /**
     * Does not override equals, so it compares by identity; this works because the only instance
     * is the shared one.
     */
    public static final class Empty extends ViewState {
        public static final Empty instance = new Empty();
        static {
            ViewState.Empty = instance;
        }
    }

    public static final class Idle extends ViewState {
        public static final Idle instance = new Idle();
        static {
            ViewState.Idle = instance;
        }
    }

    public static final class Loading extends ViewState {

        public final boolean isLoading;

        public Loading(boolean z) {
            this.isLoading = z;
        }

        @Override
        public final String toString() {
            // Example: new Loading(true) prints Loading(isLoading=true).
            StringBuilder sb2 = new StringBuilder("Loading(isLoading=");
            sb2.append(this.isLoading);
            sb2.append(')');
            return sb2.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return this.isLoading == ((Loading) obj).isLoading;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0, which agrees with equals comparing only the flag.
            boolean z = this.isLoading;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }
    }

    public static final class RemoveRouteSuccess extends ViewState {
        public final int routeNo;

        public RemoveRouteSuccess(int i) {
            this.routeNo = i;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("RemoveRouteSuccess(routeNo=");
            sb2.append(this.routeNo);
            sb2.append(')');
            return sb2.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveRouteSuccess)) {
                return false;
            }
            return this.routeNo == ((RemoveRouteSuccess) obj).routeNo;
        }

        @Override
        public final int hashCode() {
            // The route number is its own hash; for example, route 42 hashes to 42.
            return this.routeNo;
        }
    }

    public static final class RemoveStationSuccess extends ViewState {
        public final int stationId;

        public RemoveStationSuccess(int i) {
            this.stationId = i;
        }

        @Override
        public final String toString() {
            // Example: new RemoveStationSuccess(7) prints RemoveStationSuccess(stationId=7).
            StringBuilder sb2 = new StringBuilder("RemoveStationSuccess(stationId=");
            sb2.append(this.stationId);
            sb2.append(')');
            return sb2.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveStationSuccess)) {
                return false;
            }
            return this.stationId == ((RemoveStationSuccess) obj).stationId;
        }

        @Override
        public final int hashCode() {
            return this.stationId;
        }
    }

    public static final class ResponseError extends ViewState {
        public final String message;

        public ResponseError(String str) {
            // Rejecting null here lets hashCode call message.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("ResponseError(message=");
            sb2.append(this.message);
            sb2.append(')');
            return sb2.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResponseError)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((ResponseError) obj).message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }
}
