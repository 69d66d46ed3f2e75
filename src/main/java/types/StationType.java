package types;

/**
 * Type of a station; stored in Room and read from JSON by its constant name.
 */
public enum StationType {
    /**
     * Renaming a constant changes its value text as well as its stored and JSON form.
     */
    BUS_STATION,
    SUBWAY_STATION,
    TRAM_STATION;

    /** The type's name as text (used where a StationTypeModel is built without a server text). */
    public final String value = name();
}
