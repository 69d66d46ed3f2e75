/*
 * Pending result whose failed result is the failure Status itself, which createFailedResult
 * returns unchanged.
 */
package app.tasks;

import apiresult.CallResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {

    @Override
    public final CallResult createFailedResult(Status status) {
        return status;
    }

    public StatusPendingResult(ApiClient client) {
        super(client);
    }
}
