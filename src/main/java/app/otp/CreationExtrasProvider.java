/*
 * Supplies the CreationExtras for the fragment's ViewModel lazy. It resolves the owner from the
 * shared lazy and uses that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to CreationExtras.Empty, so the
 * caller never receives null.
 */
package app.otp;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    public final kotlin.Lazy ownerLazy;

    public CreationExtrasProvider(kotlin.Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;

        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Reached both when the owner has no default factory interface and when the owner returns
        // null extras.
        if (extras == null) {
            return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
