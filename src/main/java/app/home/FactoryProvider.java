/*
 * Chooses the view model factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns one, otherwise the stored fragment's default
 * factory.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import af.SupportFunctions;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerSupplier;

    public FactoryProvider(Fragment fragment, Lazy ownerSupplier) {
        super(0);
        this.fragment = fragment;
        this.ownerSupplier = ownerSupplier;
    }

    // Prefers the owner's factory and falls back to the fragment's
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = SupportFunctions.getOwner(ownerSupplier);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // The assignment inside the condition runs only for a non-null factoryOwner; for
        // AlarmsFragment owner and fragment are the same object, so both paths yield the Hilt
        // factory from HiltFragmentBase. The check below throws if even the fragment's factory is
        // null.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
