/*
 * Hilt base class for CardsFragment2, in the same form as HiltAddCardFragment. It lazily creates
 * one component manager under a lock and wraps both the context and the layout inflater with
 * Hilt's fragment context wrapper. It injects once, on the first attach, and routes the default
 * ViewModel factory through Hilt. CardsFragment2's ViewModel lazy reaches
 * getDefaultViewModelProviderFactory below through its factory producer.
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

public abstract class HiltCardsFragment extends BaseFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    /**
     * Published through volatile so threads that skip the lock still see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the synchronized block so two threads racing here cannot
        // both create a manager.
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
        // Returns null only when there is no base context and contextFixNeeded is false; in every
        // other case it returns the wrapper, creating it if needed.
        if(super.getContext() == null && this.contextFixNeeded != true) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {

        // The wrapper and the flag are set together, once; later calls change neither.
        if(this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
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
        // Views inflated through this fragment receive the wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException if the fragment, after being attached once, is attached
        // to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity
        , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void inject() {

        // A single attach goes through both onAttach overloads; this flag keeps the injection to
        // one run.
        if(!this.injected) {
            this.injected = true;
            // ClassCastException here if the component does not implement CardsFragmentEntryPoint.
            CardsFragmentEntryPoint cardsFragmentEntryPoint = (CardsFragmentEntryPoint)this.generatedComponent();
            CardsFragment2 cardsFragment = (CardsFragment2)this;
            cardsFragmentEntryPoint.injectCardsFragment2();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // CardsFragment2's factory producer falls back to this method, so its CardsViewModel is
        // created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
