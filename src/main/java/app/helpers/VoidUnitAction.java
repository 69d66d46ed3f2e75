/*
 * Typed no-op function that returns Unit. Its generic signature lets callers treat the result as
 * Unit without a cast; use the shared static instance.
 */
package app.helpers;

public final class VoidUnitAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final VoidUnitAction instance = new VoidUnitAction();

    public VoidUnitAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
