package app.station.map;

/**
 * Map screen states. Each subclass has a shared instance, but the public constructors still allow
 * new ones, so compare by type, not identity.
 */
public abstract class MapViewState {

    /*
     * The values the station map emits and its collector compares against (one object each):
     * MapLoaded = the route line has loaded, MapLoading = a route line is loading, Loading = the
     * arrivals are loading, Empty = no arrivals (or the request failed).
     */
    public static final Idle MapLoaded = new Idle();
    public static final MapLoading MapLoading = new MapLoading();
    public static final Loading Loading = new Loading();
    public static final Failed Empty = new Failed();

    public static final class Idle extends MapViewState {

        public static final Idle instance = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Loading extends MapViewState {

        public static final Loading instance = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Loaded extends MapViewState {

        public static final Loaded instance = new Loaded();

        public Loaded() {
            super();
        }
    }

    /** The route line of a selected bus is being loaded (the map's own spinner). */
    public static final class MapLoading extends MapViewState {

        public static final MapLoading instance = new MapLoading();

        public MapLoading() {
            super();
        }
    }

    public static final class Failed extends MapViewState {

        public static final Failed instance = new Failed();

        public Failed() {
            super();
        }
    }
}
