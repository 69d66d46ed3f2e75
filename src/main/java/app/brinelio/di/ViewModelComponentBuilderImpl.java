/*
 * Collects what a view model component needs and builds a ViewModelFactory from the application
 * component and the saved-state handle.
 */
package app.brinelio.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponentImpl applicationComponent;
    /**
     * Stays null until savedStateHandle is called, so calling build before that passes null on.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilderImpl(AppComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is dropped; only the handle affects the built component.
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // The retained component held above is not passed in, and each build returns a new
        // factory.
        return new ViewModelFactory(applicationComponent, savedStateHandle);
    }
}
