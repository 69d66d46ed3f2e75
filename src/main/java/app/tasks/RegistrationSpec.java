/*
 * Listener config that passes the callback to ListenerConfig and keeps its holder.
 */
package app.tasks;

public final class RegistrationSpec extends ListenerConfig {
  public final ListenerHolder registration;

  public RegistrationSpec(ListenerHolder registration, ListenerKey.Callback callback) {
      super(callback);
      this.registration = registration;
  }
}
