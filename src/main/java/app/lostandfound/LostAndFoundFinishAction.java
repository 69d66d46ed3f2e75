/*
 * Wraps a LostAndFoundActivity as a no-argument Kotlin function, so whoever holds it as a callback
 * closes that activity by invoking it.
 */
package app.lostandfound;

import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LostAndFoundFinishAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final LostAndFoundActivity activity;

    public LostAndFoundFinishAction(LostAndFoundActivity activity) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
