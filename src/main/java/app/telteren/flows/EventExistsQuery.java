package app.telteren.flows;

import android.database.sqlite.SQLiteDatabase;

import com.brinelio.burulas.ui.telteren.CardSelectSheet;
import o6.s_2;

// Serves both as a card-select listener (activity, sheet) and as an event store query (store, context).
public final class EventExistsQuery implements CardSelectSheet.SelectCardListener, s_2.a_2 {
    public final Object helper;
    public final Object contextId;

    /**
     * The store query and the card-select listener share this class, so helper and contextId hold
     * different types depending on which role is in use.
     */
    @Override
    public final Object apply(Object arg0) {
            s_2 store = (s_2) helper;
            g6.s_2 transportContext = (g6.s_2) contextId;
            SQLiteDatabase it = (SQLiteDatabase) arg0;
            d6.b_2 ignored = s_2.f;
            // With no id for the context there can be no matching events, so the query is skipped
            // and false comes back.
            Long id = s_2.o(it, transportContext);
            // LIMIT 1 is enough because only the existence of a row matters.
            return id == null ? Boolean.FALSE : (Boolean) s_2.v(store.l().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()}), new z4.f_2(2));

    }

    public EventExistsQuery(Object helper, Object contextId) {
        this.helper = helper;
        this.contextId = contextId;
    }
}
