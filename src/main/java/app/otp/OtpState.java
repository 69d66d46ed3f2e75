/*
 * Screen states for the OTP flow, defined as nested subclasses of one abstract base. LoadingState
 * carries a flag, three states carry a message, SmsResendState carries a tranQuid, and IdleState
 * is one shared instance. Every class except IdleState defines equals and hashCode on its single
 * field, so states with equal content compare equal, and toString prints a short name with that
 * field.
 */
package app.otp;



public abstract class OtpState {
    /**
     * equals compares only isLoading, and hashCode maps true to 1 and false to 0, so
     * LoadingState(true) equals any other LoadingState(true).
     */
    public static final class LoadingState extends OtpState {
        public final boolean isLoading;

        public LoadingState(boolean z) {
            this.isLoading = z;
        }

        @Override
        public final String toString() {
            // Prints, for example, Loading(isLoading=true), using the short name rather than the
            // class name.
            return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            // Identity returns true at once; otherwise both the type and the flag must match.
            if (this != other) {
                if (!(other instanceof LoadingState) || this.isLoading != ((LoadingState) other).isLoading) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.isLoading ? 1 : 0;
        }
    }

    /**
     * The constructor accepts null. equals handles it through areEqual, but hashCode then throws
     * NullPointerException.
     */
    public static final class OtpNotResponseState extends OtpState {
        public final String message;

        public OtpNotResponseState(String str) {
            this.message = str;
        }

        @Override
        public final String toString() {
            return new StringBuilder("OtpNotResponse(message=").append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpNotResponseState)) {
                return false;
            }
            OtpNotResponseState otpNotResponseState = (OtpNotResponseState) other;
            // areEqual treats two null messages as equal, and null against non-null as unequal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, otpNotResponseState.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to the message string to match equals, so equal states share a hash.
            return this.message.hashCode();
        }
    }

    /**
     * Same shape as OtpNotResponseState but a distinct class. Each equals checks its own type, so
     * states of the two types are never equal, even with the same message.
     */
    public static final class OtpNotValidatedState extends OtpState {
        public final String message;

        public OtpNotValidatedState(String str) {
            this.message = str;
        }

        @Override
        public final String toString() {
            // Prints, for example, OtpNotValidated(message=Wrong code).
            return new StringBuilder("OtpNotValidated(message=").append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpNotValidatedState)) {
                return false;
            }
            OtpNotValidatedState otpNotValidatedState = (OtpNotValidatedState) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, otpNotValidatedState.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    /**
     * No fields and no equals override, so comparisons fall back to identity; using INSTANCE
     * everywhere keeps idle checks true.
     */
    public static final class IdleState extends OtpState {
        public static final IdleState INSTANCE = new IdleState();
    }

    /**
     * Another message state; it also accepts a null message, with the same hashCode behaviour.
     */
    public static final class SmsNotResendState extends OtpState {
        public final String message;

        public SmsNotResendState(String str) {
            this.message = str;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SmsNotResend(message=").append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SmsNotResendState)) {
                return false;
            }
            SmsNotResendState smsNotResendState = (SmsNotResendState) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, smsNotResendState.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    /**
     * The only state whose constructor rejects null: checkNotNullParameter throws
     * NullPointerException, so hashCode never sees null.
     */
    public static final class SmsResendState extends OtpState {
        public final String tranQuid;

        public SmsResendState(String str) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tranQuid");
            this.tranQuid = str;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SmsResend(tranQuid=").append(this.tranQuid).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SmsResendState)) {
                return false;
            }
            SmsResendState smsResendState = (SmsResendState) other;
            // Equality is by tranQuid alone: two resend states for the same id are equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tranQuid, smsResendState.tranQuid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.tranQuid.hashCode();
        }
    }
}
