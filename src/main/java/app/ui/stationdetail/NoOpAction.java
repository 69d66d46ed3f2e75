package app.ui.stationdetail;

import ee.a_2;

import fe.j_2;

import ud.h_2;

/**
 * Callback that does nothing; use the shared instance rather than new ones.
 */
public final class NoOpAction extends j_2 implements a_2 {

    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object b() {
        return h_2.a;
    }
}
