package app.support;

/**
 * Completes a deferred once a task finishes, passing the task's result, or null when it failed.
 */
public final class CompletableListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final kotlinx.coroutines.CompletableDeferred completable;

    public CompletableListener(kotlinx.coroutines.CompletableDeferred deferred) {
        this.completable = deferred;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        kotlinx.coroutines.CompletableDeferred target = this.completable;
        // A successful task hands on its result (the location, which may be null); a failed one
        // hands on null, like the failure listener.
        target.complete(task.isSuccessful() ? task.getResult() : null);
    }
}
