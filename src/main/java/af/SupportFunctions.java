package af;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/** The view-model lazies' helper: the owner that a lazily resolved owner producer gives. */
public final class SupportFunctions {

    /**
     * The supplier is resolved on the first call only; a value that is no ViewModelStoreOwner
     * throws ClassCastException here.
     */
    public static ViewModelStoreOwner getOwner(Lazy ownerSupplier) {
        return (ViewModelStoreOwner) ownerSupplier.getValue();
    }
}
