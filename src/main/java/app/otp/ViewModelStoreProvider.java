package app.otp;

import androidx.lifecycle.ViewModelStore;

/**
 * Resolves the owner lazily, so the store is not read while the fragment is still being
 * constructed.
 */
public final class ViewModelStoreProvider extends fe.j_2 implements ee.a_2<ViewModelStore> {
    public final ud.c_2 ownerLazy;

    public ViewModelStoreProvider(ud.c_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore b() {
        ViewModelStore viewModelStore = af.f_2.g(this.ownerLazy).getViewModelStore();

        fe.i_2.e(viewModelStore, "owner.viewModelStore");

        return viewModelStore;
    }
}
