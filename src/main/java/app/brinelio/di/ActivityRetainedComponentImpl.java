package app.brinelio.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

/**
 * The retained lifecycle is created lazily and once per component, so rotations that reuse this
 * component keep the same lifecycle.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints {
    public sd.a_2<ActivityRetainedLifecycle> lifecycle;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final AppComponentImpl applicationComponent;

    public ActivityRetainedComponentImpl(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // DoubleCheck wraps the factory, so get() returns the same instance on every call.
        this.lifecycle = DoubleCheck.a(new LazyRetainedLifecycleFactory<>());
    }

    @Override
    public final ViewModelComponentBuilderImpl a() {
        return new ViewModelComponentBuilderImpl(this.applicationComponent, this.activityRetainedComponentImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle.get();
    }

    /**
     * Each call to get() returns a new lifecycle, which is why it is used only behind DoubleCheck.
     */
    public static final class LazyRetainedLifecycleFactory<T> implements sd.a_2<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
