/*
 * Models the states the card-action screen passes through the ViewModel's eventFlow: a
 * subscription-check result, a visa-check result and a loading flag. Each is an immutable value
 * with data-style equals, hashCode and toString. Both check results set their possible flag to
 * false in their only constructor and carry a message, so the message alone tells two instances
 * apart.
 */
package com.brinelio.burulas.ui.cardaction;


import kotlin.jvm.internal.Intrinsics;


/**
 * Declares no members of its own; the three nested subclasses are the only states defined here.
 */
public abstract class CardActionState {

    public static final class CheckSubscriptionResult extends CardActionState {
        public final boolean isSubscriptionPossible;
        public final String message;

        /**
         * The only constructor fixes isSubscriptionPossible to false, so two instances differ only
         * by message.
         */
        public CheckSubscriptionResult(String message) {
            this.isSubscriptionPossible = false;
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckSubscriptionResult)) {
                return false;
            }
            CheckSubscriptionResult checkSubscriptionResult = (CheckSubscriptionResult) other;
            // areEqual makes the message comparison null-safe.
            return this.isSubscriptionPossible == checkSubscriptionResult.isSubscriptionPossible && Intrinsics.areEqual(this.message, checkSubscriptionResult.message);
        }

        @Override
        public final int hashCode() {
            // Because the flag is always false, flag * 31 is 0 and the hash equals
            // message.hashCode(), which stays consistent with equals comparing both fields.
            int flag = this.isSubscriptionPossible ? 1 : 0;
            return this.message.hashCode() + (flag * 31);
        }

        @Override
        public final String toString() {
            return new StringBuilder("CheckSubscriptionResult(isSubscriptionPossible=").append(this.isSubscriptionPossible).append(", message=").append(this.message).append(')').toString();
        }
    }

    public static final class CheckVisaResult extends CardActionState {
        public final boolean isVisaPossible;
        public final String message;

        /**
         * Mirrors CheckSubscriptionResult: isVisaPossible is always false and only the message
         * varies.
         */
        public CheckVisaResult(String message) {
            this.isVisaPossible = false;
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckVisaResult)) {
                return false;
            }
            CheckVisaResult checkVisaResult = (CheckVisaResult) other;
            return this.isVisaPossible == checkVisaResult.isVisaPossible && Intrinsics.areEqual(this.message, checkVisaResult.message);
        }

        @Override
        public final int hashCode() {
            int flag = this.isVisaPossible ? 1 : 0;
            return this.message.hashCode() + (flag * 31);
        }

        @Override
        public final String toString() {
            return new StringBuilder("CheckVisaResult(isVisaPossible=").append(this.isVisaPossible).append(", message=").append(this.message).append(')').toString();
        }
    }

    public static final class Loading extends CardActionState {
        public final boolean state;

        public Loading(boolean state) {
            this.state = state;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Loading) && this.state == ((Loading) other).state;
        }

        @Override
        public final int hashCode() {
            // Returns 1 for true and 0 for false; the final return is reached only when state is
            // false.
            boolean value = this.state;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Loading(state=").append(this.state).append(')').toString();
        }
    }
}
