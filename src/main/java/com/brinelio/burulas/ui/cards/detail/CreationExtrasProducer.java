/*
 * Supplies the CreationExtras used when the card detail view model is created, reading them from
 * the shared lazy owner. If the owner offers no default extras, CreationExtras.Empty is returned,
 * so the result is never null.
 */
package com.brinelio.burulas.ui.cards.detail;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {

    /**
     * Shared with the store and factory producers; read again on every invoke.
     */
    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = factoryOwner;
        CreationExtras extras;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return (CreationExtras) extras;
    }

    public CreationExtrasProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
