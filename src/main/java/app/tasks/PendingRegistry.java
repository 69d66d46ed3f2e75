/*
 * Keeps two weakly keyed registries, one for pending results and one for task completion sources,
 * each mapped to a Boolean flag, and fails them together with one Status. Entries leave when their
 * keys are no longer strongly reachable or when the removal callbacks delete them. failAll fails
 * the flagged entries, or every entry when clearOutComplete is true.
 */
package app.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks pending results and task sources, weakly keyed. Each value marks whether the entry
 * is failed even when only flagged entries are failed.
 */
public final class PendingRegistry {

    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map clientCallbacks = Collections.synchronizedMap(new WeakHashMap());

    public final void failAll(boolean clearOutComplete, Status status) {
        Map pendingResultsCopy;
        // Each snapshot is taken under that map's own lock, as synchronizedMap requires for
        // iteration. Failing runs over the copies, so the live maps may change meanwhile.
        synchronized (pendingResults) {
            pendingResultsCopy = new HashMap(pendingResults);
        }
        Map clientCallbacksCopy;
        synchronized (clientCallbacks) {
            clientCallbacksCopy = new HashMap(clientCallbacks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResultsCopy.entrySet()) {
            // The flag is unboxed only when clearOutComplete is false, so a null value throws
            // NullPointerException only then.
            if (clearOutComplete || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) clientCallbacksCopy.entrySet()) {
            if (clearOutComplete || ((Boolean) entry2.getValue()).booleanValue()) {
                ((com.google.android.gms.tasks.TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
