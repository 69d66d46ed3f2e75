/*
 * Builds the app-wide dependency component through a Hilt ApplicationComponentManager, whose
 * supplier wraps this application in an AppComponentImpl. In onCreate it casts that component to
 * NetworkRecoveryListener and calls onNetworkRestored with this instance as a BursaApplication,
 * guarded by the injected flag, before the platform's onCreate runs.
 */
package app.brinelio.di;

import android.app.Application;

import com.brinelio.burulas.BursaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The context module holds this instance, so the component can hand the application
          // object to dependencies that need it.
          return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this));
        }
      });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Inject the application only once, before the framework's onCreate runs.
    if (!injected) {
      injected = true;
      ((NetworkRecoveryListener) generatedComponent()).onNetworkRestored(((BursaApplication) (this)));
    }
    super.onCreate();
  }
}
