/*
 * Defines the events of the station detail screen. IsFavorite carries a flag and compares by
 * value. Refresh, Dismiss, Retry and Initial have no state, and each offers one shared INSTANCE to
 * emit.
 */
package com.brinelio.burulas.ui.station.detail;

public abstract class StationDetailEvent {

    public static final class IsFavorite extends StationDetailEvent {
        public final boolean isSuccess;

        public IsFavorite(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        @Override
        public final String toString() {
            // Produces, for example, IsFavorite(isSuccess=false).
            StringBuilder builder = new StringBuilder("IsFavorite(isSuccess=");
            builder.append(this.isSuccess);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IsFavorite)) {
                return false;
            } else {
                IsFavorite event = (IsFavorite) other;
                return this.isSuccess == event.isSuccess;
            }
        }

        @Override
        public final int hashCode() {
            // Gives 1 for true and 0 for false, so equal events always share a hash.
            int result = this.isSuccess ? 1 : 0;
            return result != 0 ? 1 : result;
        }
    }

    public static final class Refresh extends StationDetailEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Dismiss extends StationDetailEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Retry extends StationDetailEvent {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Initial extends StationDetailEvent {
        public static final Initial INSTANCE = new Initial();
    }
}
