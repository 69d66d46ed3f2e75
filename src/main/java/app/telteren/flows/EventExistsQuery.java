package app.telteren.flows;

import com.brinelio.burulas.ui.telteren.CardSelectSheet;

/**
 * The card-select listener of the top-up screen: helper is the activity, contextId the sheet. (The
 * shrinker had merged a datatransport event-store query into this class; that part is the
 * library's own code and is left to the library.)
 */
public final class EventExistsQuery implements CardSelectSheet.SelectCardListener {
    public final Object helper;
    public final Object contextId;

    public EventExistsQuery(Object helper, Object contextId) {
        this.helper = helper;
        this.contextId = contextId;
    }
}
