/*
 * Supplies the ViewModelStore that holds the view model, taken from the owner resolved through the
 * shared Lazy on each call.
 */
package app.favorites.removal;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreLambda(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // The check throws if the owner reports no store, rather than passing null on to the
        // view-model lazy.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");

        return viewModelStore;
    }
}
