/*
 * A shared, stateless no-argument function that does nothing and returns Unit; INSTANCE lets one
 * object be reused instead of allocating new ones.
 */
package app.otp;

public final class DefaultUnitProvider extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final DefaultUnitProvider INSTANCE = new DefaultUnitProvider();

    public DefaultUnitProvider() {
        super(0);
    }

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
