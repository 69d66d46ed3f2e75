package app.helpers;

/**
 * Stateless no-arg function that always returns the Unit value; use the shared instance.
 */
public final class DefaultUnitAction extends fe.j_2 implements ee.a_2 {
    public static final DefaultUnitAction instance = new DefaultUnitAction();

    public DefaultUnitAction() {
        super(0);
    }

    @Override // ee.a_2
    public final Object b() {
        return ud.h_2.a;
    }
}
