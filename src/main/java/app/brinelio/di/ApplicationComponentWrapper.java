/*
 * Builds the app's service component: it keeps the application component and produces a
 * MessagingServiceInjector from it.
 */
package app.brinelio.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Holds a reference to the application component and builds the service component from it.
 */
public final class ApplicationComponentWrapper implements ServiceComponentBuilder {
    public final AppComponentImpl applicationComponent;

    public ApplicationComponentWrapper(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public final ServiceComponent build() {
        return new MessagingServiceInjector(applicationComponent);
    }
}
