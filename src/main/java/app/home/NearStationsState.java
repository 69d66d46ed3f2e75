/*
 * Models the outcome of a nearby stations lookup as one of two subclasses: NearStationFound
 * carrying a list of NearStationModel, or the Failed singleton.
 */
package app.home;

import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NearStationsState {
    public NearStationsState() {
    }

    public static final class NearStationFound extends app.home.NearStationsState {
        public final List<NearStationModel> list;

        /**
         * The list must be non-null; equality and hashCode follow the list, so two results with
         * equal lists compare equal even when they are separate objects.
         */
        public NearStationFound(List<NearStationModel> list) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public String toString() {
            return "NearStationFound(list=" + this.list + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NearStationFound) {
                    NearStationFound found = (NearStationFound) other;
                    if (Intrinsics.areEqual(this.list, found.list)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Failed extends app.home.NearStationsState {
        /**
         * Failed does not override equals, so two Failed values are equal only if they are the
         * same object, which using INSTANCE ensures.
         */
        public static final Failed INSTANCE = new Failed();
    }
}
