/*
 * Picks the factory for the card detail view model. It uses the owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory. The owner and the fragment
 * are passed separately so the factory can come from the owner while the fragment stays the
 * fallback.
 */
package com.brinelio.burulas.ui.cards.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final Fragment fragment;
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
        ViewModelProvider.Factory factory;
        // A null default factory from the owner is handled like an owner without one and falls
        // through to the fragment.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return (ViewModelProvider.Factory) factory;
        } else {
            factory = fragment.getDefaultViewModelProviderFactory();
            return (ViewModelProvider.Factory) factory;
        }
    }

    public ViewModelFactoryProducer(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
