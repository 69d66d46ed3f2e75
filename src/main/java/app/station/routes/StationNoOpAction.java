/*
 * A single shared Function0 that does nothing when invoked and returns Unit, for places needing a
 * callback with no effect.
 */
package app.station.routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StationNoOpAction extends Lambda implements Function0 {
    public static final StationNoOpAction INSTANCE = new StationNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public StationNoOpAction() {
        super(0);
    }
}
