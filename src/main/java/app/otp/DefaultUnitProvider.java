package app.otp;

/**
 * Shared stateless action that does nothing and returns the unit value.
 */
public final class DefaultUnitProvider extends fe.j_2 implements ee.a_2 {
    public static final DefaultUnitProvider INSTANCE = new DefaultUnitProvider();

    public DefaultUnitProvider() {
        super(0);
    }

    @Override
    public final Object b() {
        return ud.h_2.a;
    }
}
