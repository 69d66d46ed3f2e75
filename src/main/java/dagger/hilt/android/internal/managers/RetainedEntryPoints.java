package dagger.hilt.android.internal.managers;

/**
 * The app's hand-written components (app.brinelio.di) implement ActivityRetainedComponentManager's
 * entry points, whose enclosing class isn't public, through these two interfaces.
 */
public final class RetainedEntryPoints {
    /**
     * Holds only the two interfaces; no instances.
     */
    private RetainedEntryPoints() {
    }

    /**
     * Adds no methods; it gives the builder entry point a public name code in other packages can
     * extend.
     */
    public interface BuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    /**
     * Adds no methods; it gives the lifecycle entry point a public name code in other packages can
     * extend.
     */
    public interface LifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
