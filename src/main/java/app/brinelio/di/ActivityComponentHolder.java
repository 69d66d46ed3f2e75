package app.brinelio.di;

/**
 * Only the activity component is kept; the other two arguments are accepted and not stored.
 */
public final class ActivityComponentHolder {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentHolder(AppComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
