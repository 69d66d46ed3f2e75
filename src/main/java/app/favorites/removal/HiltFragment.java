/*
 * Base fragment that gives Hilt a component manager and wraps the fragment's context. On the first
 * attach it builds the context wrapper and runs inject2 once through the generated component, and
 * the injected flag stops later attaches from injecting again. getContext, onGetLayoutInflater and
 * the default view-model factory each go through Hilt's helpers.
 */
package app.favorites.removal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.helpers.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created at most once by generatedComponent, using double-checked locking on lock; it is
     * volatile so other threads see the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is first created. While it is false and the
     * base context is null, getContext returns null; once it is true, getContext returns the
     * existing wrapper even after the base context is gone.
     */
    public boolean contextFixApplied;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            initContextWrapper();
        }
        return contextWrapper;
    }

    /**
     * Creates the wrapper only once; later calls leave both the wrapper and the flag unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag keeps injection to a single run even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            ((InjectableFragment) generatedComponent()).inject2();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a context wrapped by FragmentComponentManager, so inflation
        // through it uses that wrapper rather than the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, meaning the same instance
        // was attached to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((InjectableFragment) generatedComponent()).inject2();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's fragment factory; ViewModelFactoryLambda reaches
        // this through the owner's getDefaultViewModelProviderFactory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
