/*
 * A shared callback that takes no arguments, does nothing and returns Unit. MainActivity passes it
 * as the login dialog's second action.
 */
package com.brinelio.burulas.ui.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
