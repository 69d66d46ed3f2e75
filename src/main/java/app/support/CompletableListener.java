package app.support;

/**
 * Completes a deferred once a task finishes, passing the task's exception or null on success.
 */
public final class CompletableListener implements u8.c_2 {
    public final kotlinx.coroutines.CompletableDeferred completable;

    public CompletableListener(me.o_2 deferred) {
        this.completable = deferred;
    }

    @Override
    public final void a(com.google.android.gms.tasks.Task task) {
        kotlinx.coroutines.CompletableDeferred target = this.completable;
        Exception exception = task.j();
        if (exception == null) {
            target.B(null);
        } else {
            target.B(exception);
        }
    }
}
