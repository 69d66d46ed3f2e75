/*
 * Models the dealer screen's results as one state type per outcome: loading, a dealer list found,
 * a filtered list, a dealer lookup error, a dealer type list found and a dealer type error. Each
 * state compares by its fields, so two instances holding equal data are equal, while states of
 * different types are not, even with the same fields. The two extra subclasses only rename
 * existing states and inherit their equality, so each equals its parent state holding the same
 * value.
 */
package app.belvetec;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Has no members of its own; states are told apart only by their type.
 */
public abstract class MelveRiaState {

    public static class LoadingDealerCenter extends MelveRiaState {

        public final boolean state;

        public LoadingDealerCenter() {
            // The only constructor sets false, so every loading instance has state false, all of
            // them compare equal and each hashes to 0.
            this.state = false;
        }

        @Override
        public String toString() {
            // Always prints state=false, since no other value is ever assigned.
            return "LoadingDealerCenter(state=" + state + ')';
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            // instanceof admits subclasses, so a LoadingMelveRia and a LoadingDealerCenter compare
            // equal both ways.
            if (!(o instanceof LoadingDealerCenter)) {
                return false;
            }

            LoadingDealerCenter that = (LoadingDealerCenter) o;
            return this.state == that.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }
    }

    public static final class MelveRiaFound extends MelveRiaState {

        public final ArrayList<DealerCenterModel> melveRia;

        public MelveRiaFound(ArrayList<DealerCenterModel> melveRia) {
            // The list is kept by reference, not copied, so later changes to it change equals and
            // hashCode; changing it while the state sits in a hash set would lose it there.
            this.melveRia = melveRia;
        }

        @Override
        public String toString() {
            return "MelveRiaFound(melveRia=" + melveRia + ')';
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof MelveRiaFound)) {
                return false;
            }

            MelveRiaFound that = (MelveRiaFound) o;

            // areEqual is null-safe and then uses ArrayList.equals, which compares size and
            // elements in order.
            if (!Intrinsics.areEqual(melveRia, that.melveRia)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null list, since hashCode is called on it directly.
            return melveRia.hashCode();
        }
    }

    /**
     * Separate from MelveRiaFound so that a filtered result can be handled on its own, even
     * when its list has the same contents.
     */
    public static class FilteredDealerCenter extends MelveRiaState {

        public final ArrayList<DealerCenterModel> melveRia;

        public FilteredDealerCenter(ArrayList<DealerCenterModel> melveRia) {
            this.melveRia = melveRia;
        }

        @Override
        public String toString() {
            return "FilteredDealerCenter(melveRia=" + melveRia + ')';
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            // Subclasses pass this check, so a FilteredMelveRia equals a FilteredDealerCenter with
            // an equal list.
            if (!(o instanceof FilteredDealerCenter)) {
                return false;
            }

            FilteredDealerCenter that = (FilteredDealerCenter) o;

            if (!Intrinsics.areEqual(melveRia, that.melveRia)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return melveRia.hashCode();
        }
    }

    public static final class MelveRiaNotFound extends MelveRiaState {

        public final String message;
        public final String errorCode;

        public MelveRiaNotFound(
                String message,
                String errorCode
        ) {
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public String toString() {
            return "MelveRiaNotFound(message=" + message + ", errorCode=" + errorCode + ')';
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof MelveRiaNotFound)) {
                return false;
            }

            MelveRiaNotFound that = (MelveRiaNotFound) o;

            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }

            if (!Intrinsics.areEqual(errorCode, that.errorCode)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 * message + errorCode; for message "a" (97) and
            // errorCode "b" (98) that gives 31 * 97 + 98 = 3105. Both fields are dereferenced, so
            // they must be non-null here.
            int result = message.hashCode();
            result = 31 * result + errorCode.hashCode();
            return result;
        }
    }

    public static final class MelveRiaTypeFound extends MelveRiaState {

        public final ArrayList<MelveRiaTypeModel> melveRiaType;

        public MelveRiaTypeFound(
                ArrayList<MelveRiaTypeModel> melveRiaType
        ) {
            super();
            // The type list is kept by reference, like the dealer lists above.
            this.melveRiaType = melveRiaType;
        }

        @Override
        public String toString() {
            return "MelveRiaTypeFound(melveRiaType=" + melveRiaType + ')';
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof MelveRiaTypeFound)) {
                return false;
            }

            MelveRiaTypeFound that = (MelveRiaTypeFound) o;
            // Equal when both type lists hold equal elements in the same order.
            if (!Intrinsics.areEqual(melveRiaType, that.melveRiaType)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return melveRiaType.hashCode();
        }
    }

    /**
     * The dealer type request failed; it has the same shape as MelveRiaNotFound but is its
     * own type, so the two never compare equal.
     */
    public static final class MelveRiaTypeNotFound extends MelveRiaState {

        public final String message;
        public final String errorCode;

        public MelveRiaTypeNotFound(
                String message,
                String errorCode
        ) {
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public String toString() {
            return "MelveRiaTypeNotFound(message=" + message + ", errorCode=" + errorCode + ')';
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof MelveRiaTypeNotFound)) {
                return false;
            }

            MelveRiaTypeNotFound that = (MelveRiaTypeNotFound) o;

            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }

            if (!Intrinsics.areEqual(errorCode, that.errorCode)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as MelveRiaNotFound, so equal fields give equal hashes across the two
            // types even though equals keeps them apart.
            int result = message.hashCode();
            result = 31 * result + errorCode.hashCode();
            return result;
        }
    }

    /** The loading state under the name the dealer screen's Kotlin code uses. */
    public static final class LoadingMelveRia extends LoadingDealerCenter {

        /** The loading flag under the name the collector reads. */
        public final boolean isLoading = state;
    }

    /** The filtered result under the name the dealer screen's Kotlin code uses. */
    public static final class FilteredMelveRia extends FilteredDealerCenter {

        /**
         * Only forwards the list; equals, hashCode and toString all come from
         * FilteredDealerCenter, so its text starts with FilteredDealerCenter.
         */
        public FilteredMelveRia(ArrayList<DealerCenterModel> melveRia) {
            super(melveRia);
        }
    }
}
