// Stands in for Play Core's tasks (com.google.android.play:core), the results of its review API:
// only the members the app calls.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** A task that has completed successfully with its result; listeners run on their executor. */
public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    /** Runs the listener on the main thread. */
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
