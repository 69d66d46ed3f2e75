/*
 * Listener registration that keeps the holder it came from; the key and feature id go to the
 * parent.
 */
package app.tasks;

public final class ListenerRegistrationTask extends ListenerRegistration {
  public final ListenerHolder registration;

  public ListenerRegistrationTask(ListenerHolder registration, ListenerKey listener, int featureId) {
    super(listener, featureId);
    this.registration = registration;
  }
}
