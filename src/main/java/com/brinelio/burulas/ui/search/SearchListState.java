package com.brinelio.burulas.ui.search;

/**
 * Both states carry no data and exist as single instances, so they can be compared by identity.
 */
public abstract class SearchListState {

    public static final class EmptyState extends SearchListState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class LoadingState extends SearchListState {
        public static final LoadingState INSTANCE = new LoadingState();
    }
}
