/*
 * Closed set of outcomes for a card query: an idle singleton, an error carrying a message, and a
 * success carrying an integer amount. Error and Success compare and hash by their single field, so
 * equal content means equal states; Idle relies on its one instance.
 */
package com.brinelio.burulas.ui.cardquery;



import kotlin.jvm.internal.Intrinsics;

public abstract class CardQueryState {
    /** The singleton as a value, for Kotlin callers that name it like an object. */
    public static final Idle Idle = CardQueryState.Idle.INSTANCE;

    public static final class Error extends CardQueryState {
        public final String errorMessage;

        public Error(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual counts two null messages as equal; any other subtype or null
            // gives false.
            return !(obj instanceof Error) ? false : Intrinsics.areEqual(this.errorMessage, ((Error) obj).errorMessage);
        }

        @Override
        public final int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override
        public final String toString() {
            // The printed name is CardQueryError rather than the simple class name Error, so logs
            // show this prefix.
            return new StringBuilder("CardQueryError(errorMessage=").append(this.errorMessage).append(')').toString();
        }
    }

    public static final class Idle extends CardQueryState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success extends CardQueryState {
        public final int amount;

        public Success(int amount) {
            this.amount = amount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Success) ? false : this.amount == ((Success) obj).amount;
        }

        @Override
        public final int hashCode() {
            // The amount itself is the hash, so Success(5) and Success(5) hash alike, as equals
            // requires.
            return this.amount;
        }

        @Override
        public final String toString() {
            return new StringBuilder("CardQuerySuccess(amount=").append(this.amount).append(')').toString();
        }
    }
}
