/*
 * Drops its task source from the registry's clientCallbacks map once the task completes, so a
 * later failAll no longer sets an exception on it.
 */
package app.tasks;

public final class ResultRemover implements completion.CompletionCallback {

    public final PendingRegistry registry;
    public final completion.TaskSource listener;

    @Override
    public final void onComplete(completion.PendingTask task) {
        registry.clientCallbacks.remove(listener);
    }

    public ResultRemover(PendingRegistry registry, completion.TaskSource source) {
        this.registry = registry;
        this.listener = source;
    }
}
