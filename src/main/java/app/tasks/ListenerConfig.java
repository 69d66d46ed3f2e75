/*
 * Base type for listener configs, built from a ListenerKey callback.
 */
package app.tasks;

public abstract class ListenerConfig<A, L> {
    public ListenerConfig(ListenerKey.Callback<L> callback) {}
}
