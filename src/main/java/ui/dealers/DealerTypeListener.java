package ui.dealers;

/**
 * Callback for toggling a dealer type's selection by its dealer type id.
 */
public interface DealerTypeListener {
    void activateDealerType(int id);

    void deactivateDealerType(int id);

    /** The type row's checkbox calls it by this name. */
    default void addDealerType(int id) {
        activateDealerType(id);
    }

    /** The type row's checkbox calls it by this name. */
    default void removeDealerType(int id) {
        deactivateDealerType(id);
    }
}
