/*
 * Pairs a registration with its listener config; the completion runnable is always the shared
 * no-op instance.
 */
package app.tasks;

public final class RegistrationTask {
  public final ListenerRegistration registration;
  public final ListenerConfig listener;
  public final Runnable completion;

  public RegistrationTask(ListenerRegistration registration, ListenerConfig listener) {
    NoOpRunnable noOp = NoOpRunnable.INSTANCE;
    this.registration = registration;
    this.listener = listener;
    this.completion = noOp;
  }
}
