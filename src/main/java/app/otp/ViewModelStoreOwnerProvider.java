/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier by casting each result. A
 * fragment passes the cast because Fragment implements ViewModelStoreOwner; any other object would
 * throw ClassCastException.
 */
package app.otp;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda<ViewModelStoreOwner> implements kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    public final kotlin.jvm.functions.Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
