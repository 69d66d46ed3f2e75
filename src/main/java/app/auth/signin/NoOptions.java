/*
 * Options type for the proxy API. It has no fields, so every instance equals every other and all
 * share one hash code, and its constructor throws instead of returning.
 */
package app.auth.signin;

import android.os.Bundle;

import java.util.Arrays;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    static {
        new Bundle();
    }

    public NoOptions() {
        // construction always fails
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NoOptions)) {
            return false;
        }

        NoOptions noOptions = (NoOptions) obj;
        noOptions.getClass();

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array that holds null gives a fixed value, which agrees with
        // equals treating all instances as equal.
        return Arrays.hashCode(new Object[]{null});
    }
}
