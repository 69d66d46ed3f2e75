/*
 * An abstract result with two variants: Success carries one payload of type T, Error a message, an
 * optional message code and an optional response body. Each defines equals, hashCode and toString
 * over all its fields, comparing with Intrinsics.areEqual so null fields match null fields. Error
 * extends the raw Result2, so it can stand in for a Result2 of any type argument.
 */
package data.result;

import common.ForgotPasswordState;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<T> {

    public static final class Success<T> extends Result2<T> {
        public final T responseData;

        public Success(T responseData) {
            super();
            this.responseData = responseData;
        }

        @Override
        public final String toString() {
            return ForgotPasswordState.builder("Success(responseData=").append(this.responseData).append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Accepts a Success of any type argument; payloads are then compared by their own
            // equals.
            if (!(object instanceof Success)) {
                return false;
            }
            Success success = (Success) object;
            if (!Intrinsics.areEqual(this.responseData, success.responseData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T responseData = this.responseData;
            // A null payload hashes to 0, consistent with equals treating two null payloads as
            // equal.
            return responseData == null ? 0 : responseData.hashCode();
        }
    }

    public static final class Error extends Result2 {

        public final String message;
        public final String messageCode;
        public final Object data;

        /**
         * Parameters run body, message, code, while the fields and toString run message, code,
         * data.
         */
        public Error(Object responseBody, String message, String str) {
            super();
            this.message = message;
            this.messageCode = str;
            this.data = responseBody;
        }

        @Override
        public final String toString() {
            return ForgotPasswordState.builder("Error(message=").append(this.message).append(", messageCode=").append(this.messageCode).append(", data=").append(this.data).append(')').toString();
        }

        // Bit 2 of the mask leaves messageCode unset.
        public Error(String message, String messageCode, int mask) {
            // For example mask 2 with code "X" stores null, while mask 0 or 1 keeps "X"; this form
            // always leaves data null.
            this(null, message, (mask & 2) != 0 ? null : messageCode);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            Error error = (Error) object;
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messageCode, error.messageCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, error.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String message = this.message;
            // Folds the fields with multiplier 31, nulls counting 0, so an Error with all three
            // fields null hashes to 0.
            int i = (message == null ? 0 : message.hashCode()) * 31;
            String str = this.messageCode;
            int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
            Object data = this.data;
            return i2 + (data != null ? data.hashCode() : 0);
        }
    }
}
