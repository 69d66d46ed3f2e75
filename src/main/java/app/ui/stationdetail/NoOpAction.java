/*
 * Zero-argument Kotlin function that does nothing and returns Unit. The shared instance can be
 * reused instead of allocating a new one for each use.
 */
package app.ui.stationdetail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
