/*
 * Models the outcomes of sending the lost and found form as a small closed set. Idle and Success
 * are single shared objects, and Loading is another name for the same Idle object. SendFormFailed
 * carries the user-facing text, which collectors read through the Failure message accessor.
 */
package com.brinelio.burulas.ui.lostandfound;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormState {

    public static final class Idle extends FormState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success extends FormState {
        public static final Success INSTANCE = new Success();
    }

    /** The collector's name for Idle, which is sent while the form is being sent. */
    public static final Idle Loading = Idle.INSTANCE;

    /** A failed send, with the text to show (the collector reads it as message). */
    public abstract static class Failure extends FormState {
        public abstract String getMessage();
    }

    public static final class SendFormFailed extends Failure {
        /**
         * The text shown to the user. It is returned unchanged by getMessage and is the only value
         * used by equals, hashCode and toString.
         */
        public final String userMessage;

        @Override
        public String getMessage() {
            return userMessage;
        }

        public SendFormFailed(String userMessage) {
            this.userMessage = userMessage;
        }

        @Override
        public final String toString() {
            // For example, a failure with the text Timeout renders as
            // SendFormFailed(userMessage=Timeout).
            return new StringBuilder("SendFormFailed(userMessage=").append(userMessage).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FormState.SendFormFailed)) {
                return false;
            }
            FormState.SendFormFailed other = (FormState.SendFormFailed) o;
            // Two failures with the same text are equal even when they are separate instances.
            if (!Intrinsics.areEqual(userMessage, other.userMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return userMessage.hashCode();
        }
    }
}
