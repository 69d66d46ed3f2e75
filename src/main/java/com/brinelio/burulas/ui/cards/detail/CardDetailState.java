/*
 * Two immutable states for the card detail screen: a loading flag and an error message. Each
 * subclass compares by its single field, so two instances with equal fields are equal and hash
 * alike.
 */
package com.brinelio.burulas.ui.cards.detail;


import kotlin.jvm.internal.Intrinsics;


public abstract class CardDetailState {

    public static final class Loading extends CardDetailState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Loading(isLoading=").append(isLoading).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality requires the same subclass, so a Loading never equals a ResponseError.
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading other2 = (Loading) other;
            return this.isLoading == other2.isLoading;
        }

        @Override
        public final int hashCode() {
            // The hash is 1 for true and 0 for false; the return keeps that mapping.
            int result = this.isLoading ? 1 : 0;
            return result != 0 ? 1 : result;
        }

    }

    public static final class ResponseError extends CardDetailState {
        public final String message;

        public ResponseError(String message) {
            super();
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ResponseError(message=").append(message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResponseError)) {
                return false;
            } else {
                ResponseError otherError = (ResponseError) other;
                // Intrinsics.areEqual compares the messages with equals and accepts null on either
                // side.
                if (!Intrinsics.areEqual(this.message, otherError.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }
    }
}
