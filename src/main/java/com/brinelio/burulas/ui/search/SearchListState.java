package com.brinelio.burulas.ui.search;

/**
 * Both states carry no data and exist as single instances, so they can be compared by identity.
 */
public abstract class SearchListState {
    /**
     * The singletons under the names Kotlin callers read (SearchListState.EmptyState); each is set by its class's
     * own initialisation, which the block below starts, so either may be touched first.
     */
    public static EmptyState EmptyState;
    public static LoadingState LoadingState;

    static {
        Object emptyStateInstance = SearchListState.EmptyState.INSTANCE;
        Object loadingStateInstance = SearchListState.LoadingState.INSTANCE;
    }


    public static final class EmptyState extends SearchListState {
        public static final EmptyState INSTANCE = new EmptyState();
        static {
            SearchListState.EmptyState = INSTANCE;
        }
    }

    public static final class LoadingState extends SearchListState {
        public static final LoadingState INSTANCE = new LoadingState();
        static {
            SearchListState.LoadingState = INSTANCE;
        }
    }
}
