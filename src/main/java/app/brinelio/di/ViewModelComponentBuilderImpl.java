package app.brinelio.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries the application and retained components, so view models created through it share their
 * bindings.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponentImpl applicationComponent;

    public ViewModelComponentBuilderImpl(AppComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
