/*
 * Runnable that does nothing; share INSTANCE instead of creating new ones.
 */
package app.tasks;

public final class NoOpRunnable implements Runnable {
  @Override
  public final void run() {}
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();
}
