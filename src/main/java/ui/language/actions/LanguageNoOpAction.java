/*
 * A single shared Function0 that does nothing when invoked and returns Unit, for language-screen
 * code needing a no-effect callback.
 */
package ui.language.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageNoOpAction extends Lambda implements Function0 {
    public static final LanguageNoOpAction INSTANCE = new LanguageNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public LanguageNoOpAction() {
        super(0);
    }
}
