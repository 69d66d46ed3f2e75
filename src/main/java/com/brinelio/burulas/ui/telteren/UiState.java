/*
 * Screen states: two stateless singletons, Idle and Empty, and two value classes, Loading with a
 * boolean flag and Error with a non-null message. Loading and Error compare, hash and print by
 * their single field, so two instances with equal fields are equal. Idle and Empty keep identity
 * equality and are reached through their INSTANCE fields.
 */
package com.brinelio.burulas.ui.telteren;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {
    /*
     * The names the Kotlin callers use: IdleState and EmptyState for the single instances,
     * LoadingState and ErrorState for the constructors.
     */
    public static final Idle IdleState = Idle.INSTANCE;
    public static final Empty EmptyState = Empty.INSTANCE;

    /**
     * Returns a new Loading on each call; two results with the same flag still compare equal.
     */
    public static Loading LoadingState(boolean state) {
        return new Loading(state);
    }

    /**
     * A null message is rejected by Error's constructor.
     */
    public static Error ErrorState(String message) {
        return new Error(message);
    }

    public static final class Idle extends UiState {
        public static final UiState.Idle INSTANCE = new UiState.Idle();
    }

    public static final class Empty extends UiState {
        public static final UiState.Empty INSTANCE = new UiState.Empty();
    }

    public static final class Error extends UiState {
        public final String message;

        public Error(String message) {
            // Rejects null up front, so toString, hashCode and equals can read message without
            // checks.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public String toString() {
            // For message "timeout" this gives Error(message=timeout).
            return new StringBuilder("Error(message=").append(this.message).append(')').toString();
        }

        @Override
        public int hashCode() {
            // The hash follows message, matching equals.
            return this.message.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UiState.Error)) {
                return false;
            } else {
                UiState.Error that = (UiState.Error) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    public static final class Loading extends UiState {
        public final boolean state;

        public Loading(boolean state) {
            this.state = state;
        }

        @Override
        public String toString() {
            // A true flag prints as Loading(state=true).
            return new StringBuilder("Loading(state=").append(this.state).append(')').toString();
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, matching equals on the flag.
            return this.state ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UiState.Loading)) {
                return false;
            } else {
                UiState.Loading that = (UiState.Loading) other;
                return this.state == that.state;
            }
        }
    }
}
