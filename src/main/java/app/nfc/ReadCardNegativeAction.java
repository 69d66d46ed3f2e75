package app.nfc;

import com.brinelio.burulas.ui.nfc.ReadCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "cancel" answer when NFC is off: the card can't be read, so the screen closes.
 */
public final class ReadCardNegativeAction extends Lambda implements Function0 {
    public final ReadCardActivity activity;

    public ReadCardNegativeAction(ReadCardActivity activity) {
        // 0 is the arity: a Function0 takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        // A Function0 called from Kotlin must return Unit.
        return Unit.INSTANCE;
    }
}
