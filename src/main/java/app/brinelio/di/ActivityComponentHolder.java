package app.brinelio.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Only the activity component is kept; the other two arguments are accepted and not stored. It
 * builds the fragment component of a fragment of that activity.
 */
public final class ActivityComponentHolder implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentHolder(AppComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new FragmentComponentImpl(activityComponent);
    }
}
