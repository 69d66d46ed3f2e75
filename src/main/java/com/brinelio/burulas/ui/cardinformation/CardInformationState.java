/*
 * Closed set of states for the card-information screen: two data-free singletons, a loading flag
 * and an error message. Loading and ResponseError are value types whose equals, hashCode and
 * toString depend on their one field, so two instances with the same content compare equal; the
 * singletons rely on identity.
 */
package com.brinelio.burulas.ui.cardinformation;



import kotlin.jvm.internal.Intrinsics;

public abstract class CardInformationState {
    /** The singletons as values, for Kotlin callers that name them like objects. */
    public static final Cleared Cleared = CardInformationState.Cleared.INSTANCE;
    /**
     * Each static field shares its nested class's name, which Java allows because fields and types
     * live in separate namespaces: CardInformationState.Idle in an expression is the instance, and
     * in a type position it is the class.
     */
    public static final Idle Idle = CardInformationState.Idle.INSTANCE;

    public static final class Cleared extends CardInformationState {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class Idle extends CardInformationState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends CardInformationState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any other state type, or null, gives false.
            return !(obj instanceof Loading) ? false : this.isLoading == ((Loading) obj).isLoading;
        }

        @Override
        public final int hashCode() {
            boolean loading = this.isLoading;
            // This yields 1 for true and 0 for false, so equal Loading states hash alike.
            return loading ? 1 : loading ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(')').toString();
        }
    }

    public static final class ResponseError extends CardInformationState {
        public final String message;

        public ResponseError(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual counts two null messages as equal; any other subtype or null
            // gives false.
            return !(obj instanceof ResponseError) ? false : Intrinsics.areEqual(this.message, ((ResponseError) obj).message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ResponseError(message=").append(this.message).append(')').toString();
        }
    }
}
