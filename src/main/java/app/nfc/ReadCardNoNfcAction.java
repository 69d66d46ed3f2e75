package app.nfc;

import com.brinelio.burulas.ui.nfc.ReadCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run when the "no NFC on this phone" message is closed: the screen closes.
 */
public final class ReadCardNoNfcAction extends Lambda implements Function0 {
    public final ReadCardActivity activity;

    public ReadCardNoNfcAction(ReadCardActivity activity) {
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
