/*
 * Connects a fragment to Hilt: the component manager is created lazily under a lock, the
 * fragment's context and layout inflater are wrapped in Hilt context wrappers, the subclass is
 * injected once on the first attach, and view models default to Hilt's fragment factory. The
 * context wrapper is built on attach or on a later getContext call, and an attach to a different
 * activity is rejected.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.helpers.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

  // Holds the lazy component manager implementation.
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in generatedComponent; componentManager is volatile, so a
   * thread that sees it non-null also sees it fully built.
   */
  public final Object componentLock = new Object();

  public boolean contextFixApplied;

  /**
   * Set before the injector runs, so the two onAttach overloads together inject only once per
   * instance.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no base context, such as before attach, unless the flag from
    // FragmentGetContextFix is true; otherwise it returns the wrapper, building it first if
    // needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment kept across activity recreation would reattach to a new activity; the check fails
    // then, because the wrapper still points to the first activity.
    ViewComponentManager.FragmentContextWrapper currentContext = componentContext;
    Preconditions.checkState(
        currentContext == null
            || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built once from the base context on the first call; later calls keep the same wrapper and
      // flag.
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Runs the generated injector once per instance
  private void inject() {
    if (!injected) {
      injected = true;
      ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
      AlarmsFragment fragment = (AlarmsFragment) this;
      entryPoint.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory in Hilt's fragment factory; FactoryProvider reaches
    // this through the fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
