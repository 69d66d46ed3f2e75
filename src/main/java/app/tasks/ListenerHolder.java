/*
 * Mutable holder for a listener key, feature id and two remote calls.
 */
package app.tasks;

public final class ListenerHolder<A, L> {
  public ListenerKey listener;
  public int featureId;
  public RemoteCall notifier;
  public RemoteCall unregisterer;
}
