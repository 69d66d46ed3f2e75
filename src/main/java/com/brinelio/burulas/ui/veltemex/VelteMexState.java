/*
 * Screen states for the offline QR screen: a loading marker, a remaining-count value and a shared
 * idle instance. Loading and RemainingQr define value equality, so two identical states compare
 * equal.
 */
package com.brinelio.burulas.ui.veltemex;

public abstract class VelteMexState {
	/** The singleton as a value, for Kotlin callers that name it like an object. */
	public static final Idle Idle = VelteMexState.Idle.INSTANCE;

	/**
	 * Carries no data, so every Loading instance equals every other and all of them share hash 0.
	 */
	public static final class Loading extends VelteMexState {

		@Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Loading)) return false;

            return true;
        }

		@Override
        public final int hashCode() {
            return 0;
        }

		@Override
        public final String toString() {
            return "Loading(state=false)";
        }
	}

	/**
	 * Equality and hash both come from count alone. RemainingQr(3) equals any other RemainingQr(3)
	 * and hashes to 3.
	 */
	public static final class RemainingQr extends VelteMexState {
        public final int count;

        public RemainingQr(int count) {
            this.count = count;
        }
		@Override
        public final String toString() {
            return "RemainingQr(count=" + this.count + ")";
        }

		@Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RemainingQr)) return false;

            RemainingQr remainingQr = (RemainingQr) o;
            return this.count == remainingQr.count;
        }

		@Override
        public final int hashCode() {
            return count;
        }
    }
	
	public static final class Idle extends VelteMexState {

		/**
		 * Shared instance, also exposed as VelteMexState.Idle. Idle keeps identity equality
		 * because equals is not overridden, so compare against this instance.
		 */
		public final static Idle INSTANCE = new Idle();
		
	}
	
}
