// Stands in for Play Core's tasks (com.google.android.play:core), the results of its review API:
// only the members the app calls.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executors task listeners run on. */
public final class TaskExecutors {
    /** Posts to the main thread's looper. */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
