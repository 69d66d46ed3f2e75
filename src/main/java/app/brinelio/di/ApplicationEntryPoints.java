/*
 * Collects the application-level entry points the application component must provide, including
 * this app's NetworkRecoveryListener.
 */
package app.brinelio.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.RetainedEntryPoints;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares nothing itself. Implementers supply onNetworkRestored and the Hilt builder entry
 * points.
 */
public abstract class ApplicationEntryPoints implements NetworkRecoveryListener, FragmentGetContextFix.FragmentGetContextFixEntryPoint, RetainedEntryPoints.BuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
