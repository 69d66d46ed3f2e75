/*
 * Adapts the fragment supplier into the function that the owner lazy runs once. invoke casts the
 * supplied object to ViewModelStoreOwner, which throws ClassCastException if it is not one.
 */
package com.brinelio.burulas.ui.cards.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 supplier;

    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
