package app.brinelio.di;

/**
 * Holds a reference to the application component.
 */
public final class ApplicationComponentHolder {
    public final AppComponentImpl applicationComponent;

    public ApplicationComponentHolder(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
