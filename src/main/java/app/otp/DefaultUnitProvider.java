package app.otp;

/**
 * Shared stateless action that does nothing and returns the unit value.
 */
public final class DefaultUnitProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultUnitProvider INSTANCE = new DefaultUnitProvider();

    public DefaultUnitProvider() {
        super(0);
    }

    @Override
    public final Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
