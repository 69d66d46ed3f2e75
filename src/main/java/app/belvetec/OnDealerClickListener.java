package app.belvetec;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;

/**
 * Receives the dealer center whose row was tapped in the list.
 */
public interface OnDealerClickListener {
    void onDealerClick(DealerCenterModel item);

    /** The dealer row's click calls it by this name. */
    default void onItemClick(DealerCenterModel item) {
        onDealerClick(item);
    }
}
