package ui.dealers;

/**
 * Callback for toggling a dealer type's selection by its dealer type id.
 */
public interface DealerTypeListener {
    void addDealerType(int id);

    void removeDealerType(int id);
}
