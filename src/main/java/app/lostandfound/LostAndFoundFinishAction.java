package app.lostandfound;

import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity;

import fe.j_2;

import ud.h_2;

/**
 * A no-argument callback that closes the lost-and-found screen.
 */
public final class LostAndFoundFinishAction extends j_2 implements ee.a_2 {

    public final LostAndFoundActivity activity;

    public LostAndFoundFinishAction(LostAndFoundActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // Returns the shared unit value because callers expect a result.
        this.activity.finish();
        return h_2.a;
    }
}
