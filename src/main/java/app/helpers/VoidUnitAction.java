package app.helpers;

/**
 * Stateless no-arg function that always returns the Unit value; use the shared instance.
 */
public final class VoidUnitAction extends fe.j_2 implements ee.a_2 {
    public static final VoidUnitAction instance = new VoidUnitAction();

    public VoidUnitAction() {
        super(0);
    }

    @Override // ee.a_2
    public final Object b() {
        return ud.h_2.a;
    }
}
