/*
 * Base for API method descriptors that hold required features, an auto-resolve flag and a minimum
 * version; its Builder needs a notifier before build succeeds.
 */
package app.tasks;

import checks.Preconditions2;

import com.google.android.gms.common.Feature;

public abstract class ApiMethod<A, ResultT> {
  public final Feature[] features;
  public final boolean autoResolve;
  public final int minVersion;

  public ApiMethod(Feature[] features, boolean autoResolve, int minVersion) {
    this.features = features;
    // Auto-resolve stays on only when features is non-null, whatever value was requested.
    this.autoResolve = features != null && autoResolve;
    this.minVersion = minVersion;
  }

  public static final class Builder<A, ResultT> {
    public RemoteCall notifier;
    public Feature[] features;

    public boolean autoResolve = true;
    public int featureVersion = 0;

    public final BuiltApiMethod build() {
      Preconditions2.checkArgument("execute parameter required", notifier != null);
      return new BuiltApiMethod(this, features, autoResolve, featureVersion);
    }
  }
}
