/*
 * Supplies the CreationExtras for the fragment's view model: it takes the owner from the shared
 * owner lazy and, if that owner implements HasDefaultViewModelProviderFactory, uses its default
 * extras.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import af.SupportFunctions;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerSupplier;

    public CreationExtrasProvider(Lazy ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    // Falls back to empty extras when the owner provides none
    @Override
    public final Object invoke() {
        // For AlarmsFragment the owner is the fragment itself, which implements that interface, so
        // the fragment's extras are used; the Empty fallback covers owners without the interface
        // or a null result.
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
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
