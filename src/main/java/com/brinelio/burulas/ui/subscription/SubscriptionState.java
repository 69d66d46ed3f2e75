/*
 * Holds the states the subscription screen reacts to: Loading carries a flag, Error carries a
 * message, and Success and Ready are single shared instances. Loading and Error compare by value,
 * so two equal states are treated as the same; Success and Ready do not override equals and are
 * matched by identity with their INSTANCE.
 */
package com.brinelio.burulas.ui.subscription;



import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionState {
    /** The singletons as values, for Kotlin callers that name them like objects. */
    public static final Success Success = SubscriptionState.Success.INSTANCE;
    public static final Ready Ready = SubscriptionState.Ready.INSTANCE;

    public static final class Loading extends SubscriptionState {

        public final boolean isLoading;

        public Loading(boolean state) {
            this.isLoading = state;
        }

        @Override
        public final String toString() {
            return "Loading(state=" + this.isLoading + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            return this.isLoading == loading.isLoading;
        }

        @Override
        public final int hashCode() {
            // Gives 1 for true and 0 for false, so equal Loading states always hash alike.
            int iIsLoading = this.isLoading ? 1 : 0;
            if (iIsLoading != 0) {
                return 1;
            }
            return iIsLoading;
        }
    }

    public static final class Success extends SubscriptionState {

        /**
         * The only Success; with equals not overridden, comparisons with it are by identity.
         */
        public static final Success INSTANCE = new Success();
    }

    public static final class Error extends SubscriptionState {

        public final String message;

        public Error(String message) {
            // A null message throws here, so equals and hashCode never see one.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(message=").append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    public static final class Ready extends SubscriptionState {

        /**
         * The only Ready; it too is compared by identity.
         */
        public static final Ready INSTANCE = new Ready();
    }
}
