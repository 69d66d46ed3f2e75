/*
 * Removes its pending result from the registry's pendingResults map when a status arrives, so a
 * later failAll no longer forces failure on it.
 */
package app.tasks;

import apiresult.PendingCall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingCall.StatusCallback {
    public final PendingRegistry registry;
    public final BasePendingResult pendingResult;

    @Override
    public final void onStatus(Status status) {
        registry.pendingResults.remove(pendingResult);
    }

    public PendingResultRemover(PendingRegistry registry, com.google.android.gms.common.api.internal.a_2 pendingResult) {
        this.registry = registry;
        this.pendingResult = pendingResult;
    }
}
