/*
 * Models the add-card screen's UI state as three immutable variants: Success and Error carry a
 * message, and Loading carries a flag. Each variant compares by its single field, so two states
 * with the same content are equal and hash alike. AddCardViewModel.uiState emits values of this
 * type.
 */
package com.brinelio.burulas.ui.addcard;



import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the UI state for the Add Card screen.
 */
public abstract class AddCardState {
    public static final class Success extends AddCardState {
        public final String message;

        public Success(final String message) {
            this.message = message;
        }

        public final String toString() {
            // The label reads AddCardSuccess, not the class name.
            return new StringBuilder("AddCardSuccess(message=").append(this.message).append(')').toString();
        }

        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddCardState.Success)) {
                return false;
            } else {
                final AddCardState.Success that = (AddCardState.Success) other;
                // areEqual treats two null messages as equal.
                return Intrinsics.areEqual(this.message, that.message);
            }
        }

        public final int hashCode() {
            // The message must be non-null here because it is dereferenced, although equals
            // accepts null.
            return this.message.hashCode();
        }
    }

    public static final class Loading extends AddCardState {
        public final boolean isLoading;

        public Loading(final boolean isLoading) {
            this.isLoading = isLoading;
        }

        public final String toString() {
            return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(')').toString();
        }

        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddCardState.Loading)) {
                return false;
            } else {
                final AddCardState.Loading that = (AddCardState.Loading) other;
                return this.isLoading == that.isLoading;
            }
        }

        /**
         * Both branches reduce to 1 for true and 0 for false, which keeps the hash consistent with
         * equals.
         */
        public final int hashCode() {
            boolean loading = this.isLoading;
            int result;
            if (loading) {
                result = 1;
            } else {
                result = loading ? 1 : 0;
            }

            return result;
        }
    }

    public static final class Error extends AddCardState {
        public final String message;

        public Error(final String message) {
            this.message = message;
        }

        public final String toString() {
            // The label reads ResponseError, not the class name.
            return new StringBuilder("ResponseError(message=").append(this.message).append(')').toString();
        }

        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddCardState.Error)) {
                return false;
            } else {
                final AddCardState.Error that = (AddCardState.Error) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }

        public final int hashCode() {
            return this.message.hashCode();
        }
    }
}
