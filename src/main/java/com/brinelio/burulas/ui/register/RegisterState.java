/*
 * Defines five states the registration flow can report: loading, a response error, and three
 * outcomes that carry a phone number or a guid. Each is immutable with content-based equals,
 * hashCode and toString, so code that compares or logs states sees two instances with the same
 * field as equal.
 */
package com.brinelio.burulas.ui.register;



import kotlin.jvm.internal.Intrinsics;

public abstract class RegisterState {

    public static final class Loading extends RegisterState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final String toString() {
            // Renders as Loading(isLoading=true) or Loading(isLoading=false).
            return new StringBuilder("Loading(isLoading=").append(isLoading).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterState.Loading)) {
                return false;
            }
            RegisterState.Loading other = (RegisterState.Loading) o;
            return isLoading == other.isLoading;
        }

        @Override
        public final int hashCode() {
            // true hashes to 1 and false to 0, so equal states hash alike.
            int value = this.isLoading ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }

    public static final class ResponseError extends RegisterState {
        public final String message;

        /**
         * Unlike the phone and guid states, the message is not checked for null here.
         */
        public ResponseError(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ResponseError(message=").append(message).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterState.ResponseError)) {
                return false;
            }
            RegisterState.ResponseError other = (RegisterState.ResponseError) o;
            // Intrinsics.areEqual handles null on either side, so two null messages are equal.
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

    public static final class UserEmailValidationRequired extends RegisterState {
        public final String phone;

        public UserEmailValidationRequired(String phone) {
            // Rejects a null phone at once by throwing, so equals, hashCode and toString can use
            // it without a null check.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UserEmailValidationRequired(phone=").append(phone).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterState.UserEmailValidationRequired)) {
                return false;
            }
            RegisterState.UserEmailValidationRequired other = (RegisterState.UserEmailValidationRequired) o;
            // Compares by phone content; two instances built from the same phone string, for
            // example, are equal and share a hash.
            if (!Intrinsics.areEqual(phone, other.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return phone.hashCode();
        }
    }

    /**
     * Same shape as UserEmailValidationRequired but a distinct final type, so the two never
     * compare equal even with the same phone.
     */
    public static final class UserIdentityValidated extends RegisterState {
        public final String phone;

        public UserIdentityValidated(String phone) {
            // A null phone throws here, before the field is set.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UserIdentityValidated(phone=").append(phone).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterState.UserIdentityValidated)) {
                return false;
            }
            RegisterState.UserIdentityValidated other = (RegisterState.UserIdentityValidated) o;
            if (!Intrinsics.areEqual(phone, other.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return phone.hashCode();
        }
    }

    public static final class UserOtpRequired extends RegisterState {
        public final String guid;

        public UserOtpRequired(String guid) {
            // A null guid throws here; the guid is then the only field compared, hashed and
            // printed.
            Intrinsics.checkNotNullParameter(guid, "guid");
            this.guid = guid;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UserOtpRequired(guid=").append(guid).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another UserOtpRequired can be equal; a state of any other kind returns false.
            if (!(o instanceof RegisterState.UserOtpRequired)) {
                return false;
            }
            RegisterState.UserOtpRequired other = (RegisterState.UserOtpRequired) o;
            if (!Intrinsics.areEqual(guid, other.guid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return guid.hashCode();
        }
    }
}
