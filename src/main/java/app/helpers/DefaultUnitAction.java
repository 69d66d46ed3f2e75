/*
 * A shared no-argument function that does nothing and returns Unit, usable as a default callback;
 * pass the static instance rather than building new ones.
 */
package app.helpers;

public final class DefaultUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultUnitAction instance = new DefaultUnitAction();

    public DefaultUnitAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
