/*
 * Hilt base class for AddCardDialog. It builds the component manager lazily with double-checked
 * locking. It wraps the host context and the layout inflater so that lookups go through Hilt's
 * component, injects once on the first attach, and wraps the default ViewModel factory with Hilt's
 * fragment factory. The context wrapper is created once and then reused, so it keeps the first
 * base context it was built from.
 */
package app.cards.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.helpers.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAddCardFragment extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    /**
     * volatile so the unsynchronized first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the field is tested without the lock for speed, then tested again inside
        // the lock, so at most one manager is ever assigned.
        if(this.componentManager == null) {
            Object object = this.lock;
            synchronized(object) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {

        // Returns null only when there is no base context and contextFixNeeded is false; otherwise
        // it returns the wrapper, creating it first if needed.
        if(super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }

        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {

        // Runs only on the first call; later calls keep the existing wrapper even if the base
        // context has changed.
        if(this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);

            // Read from the base context at the moment the wrapper is created.
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapper as its context, so views inflated by this fragment
        // see the Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Preconditions.checkState throws IllegalStateException when an existing wrapper belongs
        // to a different activity, so reattaching to a new activity is rejected.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity
       , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void inject() {

        // Both onAttach overloads call inject during one attach, because
        // Fragment.onAttach(Context) calls onAttach(Activity); the flag makes injection happen
        // only once.
        if(!this.injected) {
            this.injected = true;
            // The generated component must implement AddCardFragmentEntryPoint; otherwise this
            // cast throws ClassCastException.
            AddCardFragmentEntryPoint addCardFragmentEntryPoint = (AddCardFragmentEntryPoint)this.generatedComponent();
            AddCardDialog dialog = (AddCardDialog)this;
            addCardFragmentEntryPoint.injectAddCardDialog();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built on top of the superclass default, and CardsFragment2's ViewModel
        // lazy uses the same kind of override.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
