/*
 * Supplies the owning activity's ViewModelStore on demand, as the store argument of the
 * ViewModelLazy in LostAndFoundActivity. The store is read when the view model is first resolved,
 * not when this object is built.
 */
package com.brinelio.burulas.ui.lostandfound;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    /** The body of invoke, under the name the decompiled code gave it. */
    public final Object b() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store fails here with a NullPointerException naming the expression.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

}
