/*
 * Models the splash screen's states as a closed set: Error carries a message and a code and
 * compares by value, while Idle and Loading hold no data and are shared through INSTANCE.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

public abstract class SplashResult {

    public static final class Error extends SplashResult {
        public final String errorMessage;
        public final String errorCode;

        public Error(String errorMessage, String errorCode) {
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SplashResult.Error)) {
                return false;
            } else {
                // Fields are compared with Kotlin's null-aware areEqual, so two errors match when
                // both message and code are equal.
                if (!Intrinsics.areEqual(this.errorMessage, ((SplashResult.Error) other).errorMessage)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.errorCode, ((SplashResult.Error) other).errorCode)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as message times 31 plus code, so hashes 2 and 3 give 65;
            // both fields must be non-null here.
            return ((this.errorMessage.hashCode() * 31) + this.errorCode.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Produces text such as SplashError(errorMessage=Timeout, errorCode=E1).
            builder.append("SplashError(errorMessage=");
            builder.append(this.errorMessage);
            builder.append(", errorCode=");
            builder.append(this.errorCode);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Idle extends SplashResult {
        /**
         * Idle and Loading do not override equals, so comparisons use identity and callers should
         * use INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends SplashResult {
        public static final Loading INSTANCE = new Loading();
    }
}
