// Stands in for Play Core's tasks (com.google.android.play:core), the results of its review API:
// only the members the app calls.
package com.google.android.play.core.tasks;

/** Told when a task completes. */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
