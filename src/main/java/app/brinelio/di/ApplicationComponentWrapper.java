package app.brinelio.di;

/**
 * Holds a reference to the application component.
 */
public final class ApplicationComponentWrapper {
    public final AppComponentImpl applicationComponent;

    public ApplicationComponentWrapper(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
