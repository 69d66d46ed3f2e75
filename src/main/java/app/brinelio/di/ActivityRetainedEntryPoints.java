/*
 * Groups the Hilt interfaces the activity-retained component must satisfy: being that component,
 * building activity components and exposing its lifecycle.
 */
package app.brinelio.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.RetainedEntryPoints;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedEntryPoints implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, RetainedEntryPoints.LifecycleEntryPoint, GeneratedComponent {
}
