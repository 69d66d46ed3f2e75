/*
 * Zero-argument Function0 callback that closes the card query activity it was given by calling
 * finish; it returns Unit, so Kotlin code can use it as a () -> Unit.
 */
package cardquery.collector;

import com.brinelio.burulas.ui.cardquery.CardQueryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissCardQueryAction extends Lambda implements Function0 {
    public final CardQueryActivity activity;

    public DismissCardQueryAction(CardQueryActivity cardQueryActivity) {
        super(0);
        this.activity = cardQueryActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
