/*
 * Holds what lives across one activity's recreations: a single retained lifecycle and the
 * application component. It builds activity components that point back at it. Every
 * ActivityComponentImpl it builds shares this object, so getActivityRetainedLifecycle returns the
 * same lifecycle to all of them.
 */
package app.brinelio.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints {
    public Provider<ActivityRetainedLifecycle> lifecycle;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final AppComponentImpl applicationComponent;

    public ActivityRetainedComponentImpl(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // DoubleCheck caches the first result. The factory's new RetainedLifecycleImpl is
        // therefore created once, on the first get, and reused after that.
        this.lifecycle = DoubleCheck.provider(new LazyRetainedLifecycleFactory<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // The activity given to activity() is dropped. activityRetainedComponentImpl stands in for
        // this, which inside this anonymous class would mean the builder itself.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(applicationComponent, activityRetainedComponentImpl);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle.get();
    }

    public static final class LazyRetainedLifecycleFactory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
