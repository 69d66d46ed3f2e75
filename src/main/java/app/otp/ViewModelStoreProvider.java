/*
 * Returns the store that holds the fragment's ViewModel, read on each call from the owner in the
 * shared lazy. Repeated lookups hit the same store, so the ViewModel is kept across configuration
 * changes while that owner lives.
 */
package app.otp;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public final kotlin.Lazy ownerLazy;

    public ViewModelStoreProvider(kotlin.Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");

        return viewModelStore;
    }
}
