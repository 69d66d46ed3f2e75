/*
 * Defines the screen states of the QR flow, each a nested subclass of TallaLiaState. Loading and
 * WrongCity are stateless singletons. ErrorMessage, ShowResult and ShowDialog carry strings for an
 * error message, a successful result and an error dialog with balance. These three compare by
 * their fields, so states built from equal values are equal and hash alike. ShowResult and
 * ShowDialog hold the same values that QrDialog's showSuccess and showError take.
 */
package com.brinelio.burulas.ui.qr;



import kotlin.jvm.internal.Intrinsics;

public abstract class TallaLiaState {
    /** The singletons as values, for Kotlin callers that name them like objects. */
    public static final Loading Loading = TallaLiaState.Loading.INSTANCE;
    public static final WrongCity WrongCity = TallaLiaState.WrongCity.INSTANCE;

    public static final class Loading extends TallaLiaState {
        /**
         * No equals override, so Loading states compare by reference; use INSTANCE rather than new
         * objects.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class ErrorMessage extends TallaLiaState {
        /**
         * May be null: the constructor does not check it, and equals and hashCode both handle a
         * null message.
         */
        public final String errorMessage;

        public ErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        @Override
        public final String toString() {
            return new StringBuilder("TokenFetchError(errorMessage=").append(errorMessage).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorMessage)) {
                return false;
            }
            ErrorMessage other = (ErrorMessage) o;
            // areEqual treats two nulls as equal, so two ErrorMessage states with null messages
            // are equal and both hash to 0.
            if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return errorMessage == null ? 0 : errorMessage.hashCode();
        }
    }

    public static final class WrongCity extends TallaLiaState {
        /**
         * As with Loading, there are no fields and no equals, so reference identity applies.
         */
        public static final WrongCity INSTANCE = new WrongCity();
    }

    public static final class ShowResult extends TallaLiaState {
        public final String availableBalance;
        public final String spentAmount;
        public final boolean isTransfer;

        public ShowResult(String availableBalance, String spentAmount, boolean isTransfer) {
            // Both strings are required non-null, which lets hashCode call hashCode() on them
            // without a null check.
            Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
            Intrinsics.checkNotNullParameter(spentAmount, "spentAmount");
            this.availableBalance = availableBalance;
            this.spentAmount = spentAmount;
            this.isTransfer = isTransfer;
        }

        @Override
        public final int hashCode() {
            // Uses the usual multiply-by-31 combination. For availableBalance "a" (97),
            // spentAmount "b" (98) and isTransfer true, (97 * 31 + 98) * 31 + 1 = 96256; with
            // isTransfer false it is 96255.
            int i = availableBalance.hashCode() * 31;
            int combined = ((i) + spentAmount.hashCode()) * 31;
            int transferBit = isTransfer ? 1 : 0;
            // The added term is 1 for a transfer and 0 otherwise.
            return combined + (transferBit != 0 ? 1 : transferBit);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(availableBalance=").append(availableBalance).append(", spentAmount=").append(spentAmount)
                    .append(", isTransfer=").append(isTransfer).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowResult)) {
                return false;
            }
            ShowResult other = (ShowResult) o;
            if (!Intrinsics.areEqual(availableBalance, other.availableBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(spentAmount, other.spentAmount)) {
                return false;
            }
            return isTransfer == other.isTransfer;
        }
    }

    public static final class ShowDialog extends TallaLiaState {
        /**
         * May be null, unlike availableBalance, which the constructor checks.
         */
        public final String errorMessage;
        public final String availableBalance;

        public ShowDialog(String errorMessage, String availableBalance) {
            Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
            this.errorMessage = errorMessage;
            this.availableBalance = availableBalance;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(errorMessage=").append(errorMessage).append(", availableBalance=").append(availableBalance).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowDialog)) {
                return false;
            }
            ShowDialog other = (ShowDialog) o;
            // errorMessage is compared null-safely; availableBalance is never null here.
            if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(availableBalance, other.availableBalance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is errorMessage.hashCode() (0 when null) * 31 + availableBalance.hashCode(). For "a" (97)
            // and "b" (98) it is 97 * 31 + 98 = 3105.
            int i = (errorMessage == null ? 0 : errorMessage.hashCode()) * 31;
            return availableBalance.hashCode() + i;
        }
    }
}
