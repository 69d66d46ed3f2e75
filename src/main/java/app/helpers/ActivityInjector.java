/*
 * InjectableActivity casts its generated component to this type and calls inject on it once per
 * activity.
 */
package app.helpers;

public interface ActivityInjector {
    public abstract void inject(BaseActivity activity);
}
