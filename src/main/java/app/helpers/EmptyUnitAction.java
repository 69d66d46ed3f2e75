/*
 * A stateless Function0 with no side effect that returns Unit; the single static instance can be
 * passed wherever an empty action is needed.
 */
package app.helpers;

public final class EmptyUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyUnitAction instance = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
