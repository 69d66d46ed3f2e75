/*
 * Callback that takes nothing and does nothing but return Unit, with one shared instance for
 * reuse.
 */
package app.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
