/*
 * Returns the ViewModelStore of the shared lazy owner, resolving the owner on first use. In
 * CardDetailFragment that is the fragment's own store, so each fragment keeps its own view model.
 */
package com.brinelio.burulas.ui.cards.detail;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    public final Lazy owner;

    public ViewModelStoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        return (ViewModelStore) viewModelStore;
    }
}
