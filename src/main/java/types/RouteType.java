package types;

/**
 * Vehicle type of a route; stored in Room and read from JSON by its constant name.
 */
public enum RouteType {
    /**
     * The constant names are the stored and JSON form, so renaming one stops saved rows and
     * replies from being read.
     */
    BUS,
    SUBWAY,
    TRAM
}
