/*
 * Base fragment that wires Hilt injection into CardDetailFragment. The component manager is
 * created lazily under double-checked locking, and the fragment's context is wrapped once in a
 * Hilt context wrapper. On the first attach, the generated component is cast to CardDetailInjector
 * and asked to inject. The layout inflater and the default view-model factory are replaced by
 * Hilt-aware versions.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.helpers.BaseFragment;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set on the first attach so injection happens once, even though both onAttach overloads
     * attempt it.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This returns null while there is no base context and contextFixed is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContext();
        return (Context)this.contextWrapper;
    }

    public final void initContext() {
        // The wrapper is built once; later calls, including those from both onAttach overloads,
        // reuse it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // contextFixed stores the Hilt flag for this context, and getContext consults it when
            // the base context is null.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            // The cast requires the generated component to implement CardDetailInjector.
            CardDetailInjector injector = (CardDetailInjector) generatedComponent();
            // checks that this is the CardDetailFragment being injected
            CardDetailFragment fragment = (CardDetailFragment) this;
            injector.injectCardDetailFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper gives views inflated by this fragment a context
        // tied to the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The wrapper keeps the first activity's context, so attaching to a different activity
        // fails the precondition below.
        if(wrapper != null && FragmentComponentManager.findActivity(((Context)wrapper)) != activity) {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if(!this.injected) {
            this.injected = true;
            CardDetailInjector injector = (CardDetailInjector) (this.generatedComponent());
            // checks that this is the CardDetailFragment being injected
            CardDetailFragment fragment = (CardDetailFragment) this;
            injector.injectCardDetailFragment();
        }

    }
}
