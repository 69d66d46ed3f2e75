/*
 * Returns the ViewModelStore of the owner from the shared owner lazy; for AlarmsFragment that is
 * the fragment's own store, so its HomeViewModel is cleared with the fragment rather than kept by
 * the activity.
 */
package app.home;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import af.SupportFunctions;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerSupplier;

    public ViewModelStoreProvider(Lazy ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = SupportFunctions.getOwner(ownerSupplier).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
