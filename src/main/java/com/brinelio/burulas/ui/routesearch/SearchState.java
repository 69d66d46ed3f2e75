/*
 * Defines the five fixed states of a search as singleton subclasses. Each state is reachable both
 * as its nested class's INSTANCE and as a same-named static field of the outer class, and the two
 * always end up holding the same object.
 */
package com.brinelio.burulas.ui.routesearch;

public abstract class SearchState {
    /**
     * The singletons under the names Kotlin callers read (SearchState.Loading); each is set by its class's
     * own initialisation, which the block below starts, so either may be touched first.
     */
    public static Loading Loading;
    public static Success Success;
    public static Empty Empty;
    public static Error Error;
    public static Initial Initial;

    static {
        // The values are thrown away; only the class initialisation each read triggers matters.
        Object loadingInstance = SearchState.Loading.INSTANCE;
        Object successInstance = SearchState.Success.INSTANCE;
        Object emptyInstance = SearchState.Empty.INSTANCE;
        Object errorInstance = SearchState.Error.INSTANCE;
        Object initialInstance = SearchState.Initial.INSTANCE;
    }

    public static final class Loading extends SearchState {

        /**
         * A state has no fields and is built once, so two states are equal only when they are the
         * same instance.
         */
        public static final Loading INSTANCE = new Loading();
        static {
            SearchState.Loading = INSTANCE;
        }
    }

    public static final class Success extends SearchState {
        public static final Success INSTANCE = new Success();
        static {
            SearchState.Success = INSTANCE;
        }

    }

    public static final class Empty extends SearchState {
        public static final Empty INSTANCE = new Empty();
        static {
            SearchState.Empty = INSTANCE;
        }
    }

    public static final class Error extends SearchState {
        public static final Error INSTANCE = new Error();
        static {
            SearchState.Error = INSTANCE;
        }
    }

    public static final class Initial extends SearchState {
        public static final Initial INSTANCE = new Initial();
        static {
            SearchState.Initial = INSTANCE;
        }
    }
}
