package app.otp;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the owner's default creation extras, or the empty default when it has none.
 */
public final class CreationExtrasProvider extends fe.j_2 implements ee.a_2<s0.a_2> {
    public final ud.c_2 ownerLazy;

    public CreationExtrasProvider(ud.c_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final s0.a_2 b() {
        HasDefaultViewModelProviderFactory factoryOwner;

        ViewModelStoreOwner owner = af.f_2.g(this.ownerLazy);
        s0.a_2 extras = null;
        // An owner without a default factory still works; it just gets empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        if (extras == null) {
            return s0.a_2.a_3.b;
        }
        return extras;
    }
}
