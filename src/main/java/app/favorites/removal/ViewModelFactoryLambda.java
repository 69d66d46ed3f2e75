/*
 * Supplies the ViewModelProvider.Factory for the lazily created view model. It asks the shared
 * owner for its default factory and uses the fragment's own default factory when the owner
 * provides none. Because ownerLazy is resolved inside invoke, finding the owner waits until the
 * view model is first requested.
 */
package app.favorites.removal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy ownerLazy;

    public ViewModelFactoryLambda(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner findOwner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = findOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) findOwner : null;

        // Example: when the owner is this fragment, a HiltFragment, the first branch returns
        // Hilt's wrapped factory and the fallback is never taken.
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");

        return defaultViewModelProviderFactory;
    }
}
