package app.station.map;

/**
 * Receives the map type chosen in {@link MapTypeSheet}.
 */
public interface MapStyleListener {
    /**
     * Adding a map type means a new method here, which every listener must then implement.
     */
    void onNormalStyleSelected();

    void onSatelliteStyleSelected();
}
