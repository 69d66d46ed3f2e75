/*
 * Two immutable UI states for the DalraLin screen, each with value-style equals, hashCode and
 * toString, so states compare by content and not by identity.
 */
package com.brinelio.burulas.ui.qr.dalralin;

import kotlin.jvm.internal.Intrinsics;

public abstract class DalraLinState {

    public static final class Loading extends DalraLinState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final String toString() {
            return "Loading(isLoading=" + isLoading + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DalraLinState.Loading)) {
                return false;
            }
            DalraLinState.Loading other = (DalraLinState.Loading) o;
            return isLoading == other.isLoading;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0, so two Loading states with the same flag hash alike,
            // matching equals.
            int value = this.isLoading ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }

    public static final class ResponseError extends DalraLinState {
        public final String message;

        public ResponseError(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            // Renders as ResponseError(message=...), printing null for a missing message.
            return "ResponseError(message=" + message + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DalraLinState.ResponseError)) {
                return false;
            }
            DalraLinState.ResponseError other = (DalraLinState.ResponseError) o;
            // Intrinsics.areEqual is null-safe, so two errors with null messages compare equal;
            // the constructor makes no null check.
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }
    }
}
