/*
 * Defines the states the password view model's flows carry: a loading flag, two field-less
 * singletons, an OTP requirement with guide, phone and approval flag, a created password with its
 * guide, and a response error message. States with fields compare by those fields, so two
 * instances built from the same values are equal and hash alike. The singletons compare by
 * identity.
 */
package com.brinelio.burulas.ui.password;

import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordState {
    /** The singletons as values, for Kotlin callers (PasswordState.Idle); "is Idle" still names the class. */
    public static final Idle Idle = PasswordState.Idle.INSTANCE != null ? PasswordState.Idle.INSTANCE : new Idle();
    public static final Initial Initial = PasswordState.Initial.INSTANCE != null ? PasswordState.Initial.INSTANCE : new Initial();

    /**
     * Holds only the flag: two Loading(true) values are equal, while Loading(true) and
     * Loading(false) are not.
     */
    public static final class Loading extends PasswordState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return this.isLoading == ((Loading) obj).isLoading;
        }

        public final int hashCode() {
            return this.isLoading ? 1 : 0;
        }

        public final String toString() {
            return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(')').toString();
        }
    }

    public static final class Idle extends PasswordState {
        /**
         * Creates a new instance only when the outer field is still null partway through class
         * initialisation.
         */
        public static final Idle INSTANCE = PasswordState.Idle != null ? PasswordState.Idle : new Idle();
    }

    public static final class Initial extends PasswordState {
        public static final Initial INSTANCE = PasswordState.Initial != null ? PasswordState.Initial : new Initial();
    }

    public static final class OtpRequired extends PasswordState {
        public final String guide;
        public final boolean identityApproved;

        /**
         * Guide and phone must be non-null, or construction throws; identityApproved has no
         * default.
         */
        public OtpRequired(String guide, String phone, boolean identityApproved) {
            Intrinsics.checkNotNullParameter(guide, "guide");
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.guide = guide;
            this.phone = phone;
            this.identityApproved = identityApproved;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpRequired)) {
                return false;
            }
            OtpRequired otpRequired = (OtpRequired) obj;
            if (!Intrinsics.areEqual(this.guide, otpRequired.guide)) {
                return false;
            }
            return Intrinsics.areEqual(this.phone, otpRequired.phone) && this.identityApproved == otpRequired.identityApproved;
        }

        public final int hashCode() {
            // Example: guide hash g, phone hash p and identityApproved true give (g*31 + p)*31 +
            // 1, combining the same three fields that equals compares.
            return ((this.guide.hashCode() * 31) + this.phone.hashCode()) * 31 + (this.identityApproved ? 1 : 0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("OtpRequired(guide=");
            sb.append(this.guide);
            sb.append(", phone=");
            sb.append(this.phone);
            sb.append(", identityApproved=");
            return sb.append(this.identityApproved).append(')').toString();
        }

        public final String phone;
    }

    public static final class PasswordCreated extends PasswordState {
        public final String guide;

        /**
         * Guide must be non-null; equality and the hash depend on it alone.
         */
        public PasswordCreated(String guide) {
            Intrinsics.checkNotNullParameter(guide, "guide");
            this.guide = guide;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordCreated)) {
                return false;
            }
            return Intrinsics.areEqual(this.guide, ((PasswordCreated) obj).guide);
        }

        public final int hashCode() {
            return this.guide.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("PasswordCreated(guide=");
            return sb.append(this.guide).append(')').toString();
        }
    }

    public static final class ResponseError extends PasswordState {
        public final String message;

        /**
         * message is stored without a null check; equals uses areEqual, which also treats two null
         * messages as equal.
         */
        public ResponseError(String message) {
            this.message = message;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResponseError)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((ResponseError) obj).message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ResponseError(message=");
            return sb.append(this.message).append(')').toString();
        }
    }
}
