package com.brinelio.burulas.ui.routesearch;

/**
 * Search UI states. Each subtype is a singleton, so states can be compared by identity.
 */
public abstract class SearchState {
    public static final class Loading extends SearchState {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends SearchState {
        public static final Success INSTANCE = new Success();

    }

    public static final class Empty extends SearchState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Error extends SearchState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Initial extends SearchState {
        public static final Initial INSTANCE = new Initial();
    }
}
