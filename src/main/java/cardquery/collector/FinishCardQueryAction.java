/*
 * Holds one card query activity and, when invoked with no arguments, ends it through finish and
 * returns Unit; its body is the same as the dismiss action's.
 */
package cardquery.collector;

import com.brinelio.burulas.ui.cardquery.CardQueryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FinishCardQueryAction extends Lambda implements Function0 {
    public final CardQueryActivity activity;

    public FinishCardQueryAction(CardQueryActivity cardQueryActivity) {
        super(0);
        this.activity = cardQueryActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
