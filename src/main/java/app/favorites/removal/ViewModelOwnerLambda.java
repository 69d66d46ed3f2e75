/*
 * Turns the owner producer into the value of the shared owner Lazy by casting its result to
 * ViewModelStoreOwner; a result that is not an owner fails here with ClassCastException.
 */
package app.favorites.removal;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public ViewModelOwnerLambda(FragmentOwnerLambda fragmentOwnerLambda) {
        super(0);
        this.ownerProvider = fragmentOwnerLambda;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
