package types;

import com.google.gson.annotations.SerializedName;

/**
 * Direction of a route or of one of its stops, with the code the server uses for it: "G" forward
 * (gidiş), "D" backward (dönüş), "R" a ring route, "GD" a route run in both directions. Read from
 * JSON by that code.
 */
public enum RouteDirection {
    @SerializedName("G")
    FORWARD("G"),
    @SerializedName("D")
    BACKWARD("D"),
    @SerializedName("R")
    RING("R"),
    @SerializedName("GD")
    BOTH("GD"),
    /** A code that matches none of the above (NearRoutesAdapter maps unknown codes here). */
    UNKNOWN("");

    public final String value;

    RouteDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The name some callers use for value (Kotlin: .code). */
    public final String getCode() {
        return value;
    }
}
