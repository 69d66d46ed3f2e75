package app.belvetec;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;

/**
 * Receives the dealer center whose row was tapped in the list.
 */
public interface OnDealerClickListener {
    void onDealerClick(DealerCenterModel item);
}
