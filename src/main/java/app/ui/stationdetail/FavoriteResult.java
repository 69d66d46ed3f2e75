/*
 * Closed set of states for a favorite operation. It has four stateless cases, each exposed as one
 * shared instance, and FavoriteStatus, which carries a success flag. The stateless cases keep
 * identity equality, so they are matched by type or by comparing against the shared instance.
 * FavoriteStatus compares by value, so two instances with the same flag are equal.
 */
package app.ui.stationdetail;

public abstract class FavoriteResult {

    public static final class Empty extends FavoriteResult {
        public static final FavoriteResult.Empty instance = new FavoriteResult.Empty();
    }

    public static final class Failure extends FavoriteResult {
        public static final FavoriteResult.Failure instance = new FavoriteResult.Failure();
    }

    public static final class Idle extends FavoriteResult {
        public static final FavoriteResult.Idle instance = new FavoriteResult.Idle();
    }

    public static final class Pending extends FavoriteResult {
        public static final FavoriteResult.Pending instance = new FavoriteResult.Pending();
    }

    public static final class FavoriteStatus extends FavoriteResult {
        public final boolean isSuccess;

        public FavoriteStatus(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FavoriteStatus)) {
                return false;
            }
            return this.isSuccess == ((FavoriteStatus) obj).isSuccess;
        }

        /**
         * Returns 1 for true and 0 for false. Once the early return has handled true, the second
         * test always yields 0.
         */
        public final int hashCode() {
            boolean z = this.isSuccess;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        /**
         * The text reads IsFavorite, not the class name. For example, new FavoriteStatus(true)
         * gives "IsFavorite(isSuccess=true)".
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("IsFavorite(isSuccess=");
            sb.append(this.isSuccess);
            sb.append(')');
            return sb.toString();
        }
    }
}
