package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import fe.Lambda;
import ee.Function0;
import ud.LazyOwnerSupplier;
import af.SupportFunctions;
import s0.CreationExtras;

/**
 * Supplies creation extras from the same owner that provides the store.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final LazyOwnerSupplier ownerSupplier;

    public CreationExtrasProvider(LazyOwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    // Falls back to empty extras when the owner provides none
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = SupportFunctions.getOwner(ownerSupplier);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner that is not a HasDefaultViewModelProviderFactory, or that returns null, yields
        // CreationExtras.Empty.INSTANCE, never null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
