package app.brinelio.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds a reference to the application component and builds the activity-retained component
 * from it.
 */
public final class ApplicationComponentHolder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl applicationComponent;

    public ApplicationComponentHolder(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
