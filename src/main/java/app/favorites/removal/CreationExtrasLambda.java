/*
 * Supplies the CreationExtras used to build a view model. On invoke it resolves the shared owner
 * Lazy and returns that owner's default creation extras, or the empty extras when the owner offers
 * none.
 */
package app.favorites.removal;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {

    /**
     * The same Lazy that FavoritesFragment passes to the store and factory suppliers, so all three
     * see one owner instance.
     */
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwnerFindOwner = ((ViewModelStoreOwner) ownerLazy.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerFindOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerFindOwner : null;


        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }

        // Falls back to CreationExtras.Empty when the owner is not a
        // HasDefaultViewModelProviderFactory or returns null, so the caller never receives null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasLambda(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }
}
