/*
 * Supplies an activity's ViewModelStore as a zero-argument function for ViewModelLazy in
 * PasswordActivity, which calls it when the view model is first needed. The store returned decides
 * which cached instance is reused.
 */
package com.brinelio.burulas.ui.password;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModelStoreFactory;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelStoreFactory = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModelStoreFactory.getViewModelStore();
        // A null store fails here with a NullPointerException naming the expression.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
