/*
 * Hilt base for FavoriteStationsFragment that lazily creates one FragmentComponentManager, wraps
 * the fragment's context so views and inflaters see the component, and injects the fragment once
 * during attach. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all route
 * through Hilt, and both onAttach overloads share the same injected flag.
 */
package app.ui.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.helpers.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean contextWrapperFixed;

    /**
     * volatile together with the lock below gives double-checked creation, so concurrent callers
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null like Fragment.getContext; when contextWrapperFixed was
        // set at first wrap, the wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextWrapperFixed) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, from the first attached base context; later calls reuse
        // it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // super.onAttach(context) calls onAttach(Activity) when the host is an activity, so
        // injection may already have run; the flag limits it to one.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FavoritesInjector injector = (FavoritesInjector) generatedComponent();
        FavoriteStationsFragment fragment = (FavoriteStationsFragment) this;
        injector.injectFavoriteStationsFragment(fragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated by this fragment see the Hilt
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment attached to a new activity would keep a wrapper around the old one,
        // so a different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FavoritesInjector injector = (FavoritesInjector) generatedComponent();
        FavoriteStationsFragment fragment = (FavoriteStationsFragment) this;
        injector.injectFavoriteStationsFragment(fragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models it does not handle are still built
        // by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
