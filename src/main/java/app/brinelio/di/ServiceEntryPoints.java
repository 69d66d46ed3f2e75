/*
 * Combines the service injector interface with Hilt's component marker.
 */
package app.brinelio.di;

import app.service.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceEntryPoints implements ServiceInjector, GeneratedComponent {
}
