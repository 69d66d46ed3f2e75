/*
 * Stand-in for play-services-location's LastLocationRequest (see LocationServices): how old the
 * last location may be.
 */
package com.google.android.gms.location;

public final class LastLocationRequest {
    private final long maxUpdateAgeMillis;

    private LastLocationRequest(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    public static final class Builder {
        private long maxUpdateAgeMillis = Long.MAX_VALUE;

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        public LastLocationRequest build() {
            return new LastLocationRequest(maxUpdateAgeMillis);
        }
    }
}
