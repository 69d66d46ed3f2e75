/*
 * States the payment-card screens react to. Cases without data are singletons kept in their own
 * INSTANCE fields and mirrored as static fields on the base class. Loading, ErrorState and
 * PaymentCardResultState carry data and get field-based equals and hashCode. The static methods
 * Loading2, Error and CardDeleted build those data cases. Singletons can be compared by identity,
 * and data cases must be compared with equals.
 */
package com.brinelio.burulas.ui.paymentcards;

import app.paymentcards.flow.PaymentCard;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentCardEvent {

    /*
     * The names the Kotlin callers use: each single instance as a value (PaymentCardEvent.Dismissed),
     * and Loading2/Error/CardDeleted for the constructors. The instances are read when this class
     * is set up, so callers reach them through these fields (not through a case's own INSTANCE
     * before anything else has touched this class).
     */
    public static final Initial Initial = PaymentCardEvent.Initial.INSTANCE;
    public static final Dismissed Dismissed = PaymentCardEvent.Dismissed.INSTANCE;
    public static final Completed Completed = PaymentCardEvent.Completed.INSTANCE;
    public static final TimedOut TimedOut = PaymentCardEvent.TimedOut.INSTANCE;
    public static final Cancelled Cancelled = PaymentCardEvent.Cancelled.INSTANCE;
    public static final OtpSent OtpSent = PaymentCardEvent.OtpSent.INSTANCE;
    public static final OtpVerified OtpVerified = PaymentCardEvent.OtpVerified.INSTANCE;
    public static final ResendRequested ResendRequested = PaymentCardEvent.ResendRequested.INSTANCE;

    /**
     * Each call returns a new object. Two results with the same flag are equal but not identical,
     * so compare them with equals.
     */
    public static Loading Loading2(boolean isLoading) {
        return new Loading(isLoading);
    }

    /**
     * ErrorState's constructor rejects a null message through checkNotNullParameter.
     */
    public static ErrorState Error(String message) {
        return new ErrorState(message);
    }

    /**
     * Builds a PaymentCardResultState. Its toString still prints under the CardDeleted name.
     */
    public static PaymentCardResultState CardDeleted(PaymentCard deletedCard) {
        return new PaymentCardResultState(deletedCard);
    }

    public static final class Loading extends PaymentCardEvent {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public String toString() {
            // Example: new Loading(true).toString() yields Loading(isLoading=true).
            return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(')').toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Loading)) {
                return false;
            } else {
                Loading that = (Loading) other;
                // Equality depends only on the flag, so any two Loading(true) objects are equal.
                return this.isLoading == that.isLoading;
            }
        }

        public int hashCode() {
            boolean loading = this.isLoading;
            // The hash is 1 for true and 0 for false, which stays consistent with equals because
            // equal objects share the flag.
            int result = loading ? 1 : 0;
            return result;
        }
    }

    public static final class Initial extends PaymentCardEvent {
        /**
         * One shared instance per case. The class does not override equals, so identity is what
         * makes every use of it compare equal; the sibling singletons below follow the same rule.
         */
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Dismissed extends PaymentCardEvent {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Completed extends PaymentCardEvent {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class TimedOut extends PaymentCardEvent {
        public static final TimedOut INSTANCE = new TimedOut();
    }

    public static final class Cancelled extends PaymentCardEvent {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class OtpSent extends PaymentCardEvent {
        public static final OtpSent INSTANCE = new OtpSent();
    }

    public static final class OtpVerified extends PaymentCardEvent {
        public static final OtpVerified INSTANCE = new OtpVerified();
    }

    public static final class ResendRequested extends PaymentCardEvent {
        public static final ResendRequested INSTANCE = new ResendRequested();
    }

    public static final class ResendOtpError extends PaymentCardEvent {

        public String toString() {
            // Always prints message=null, since the class has no message field.
            return "ResendOtpError(message=null)";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResendOtpError)) {
                return false;
            } else {
                ((ResendOtpError) other).getClass();
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            String message = null;
            return message.hashCode();
        }
    }

    public static final class ErrorState extends PaymentCardEvent {
        public final String message;

        public ErrorState(String message) {
            super();
            // Rejecting null here is what lets hashCode call message.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public String toString() {
            // Prints under the factory's name, for example Error(message=Timeout) rather than
            // ErrorState(...).
            return new StringBuilder("Error(message=").append(this.message).append(')').toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ErrorState)) {
                return false;
            } else {
                ErrorState that = (ErrorState) other;
                // areEqual checks for null and then calls equals, so two ErrorStates with equal
                // text compare equal.
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.message.hashCode();
        }
    }

    public static final class PaymentCardResultState extends PaymentCardEvent {
        public final PaymentCard deletedCard;

        public PaymentCardResultState(PaymentCard deletedCard) {
            super();
            // deletedCard is never null after construction, and hashCode depends on that.
            Intrinsics.checkNotNullParameter(deletedCard, "deletedCard");
            this.deletedCard = deletedCard;
        }

        /** deletedCard under the name the result handler reads (value.result). */
        public PaymentCard getResult() {
            return this.deletedCard;
        }

        public String toString() {
            return new StringBuilder("CardDeleted(deletedCard=").append(this.deletedCard).append(')').toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PaymentCardResultState)) {
                return false;
            } else {
                PaymentCardResultState that = (PaymentCardResultState) other;
                // Equality defers to PaymentCard.equals, so it compares by value only if
                // PaymentCard defines value equality.
                if (!Intrinsics.areEqual(this.deletedCard, that.deletedCard)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.deletedCard.hashCode();
        }
    }
}
