/*
 * Runs one deferred action chosen by kind. Kind 0 reports a ConnectionResult to a sign-in
 * handler's callback, kind 1 moves a ValueHolder's next value into current, and every other kind
 * clears a measurement client's service and reconnects it.
 */
package app.tasks;

import com.google.android.gms.common.ConnectionResult;

import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceConnection;
import measurement.ValueHolder;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SignInHandler coordinator = (SignInHandler) this.target;
                // The callback must be a ClientConnectionHandler, or the cast throws
                // ClassCastException.
                CoroutineUtils coroutineUtils = coordinator.callback;
                // Result code 4 is reported to the callback.
                ConnectionResult connectionResult = new ConnectionResult(4);
                ((ClientConnectionHandler) coroutineUtils).handleConnectionResult(connectionResult);
                return;
            }
            case 1: {
                ValueHolder holder = (ValueHolder) this.target;
                holder.current = holder.next;
                return;
            }
            default: {
                MeasurementServiceConnection connection = (MeasurementServiceConnection) this.target;
                MeasurementServiceClient client = connection.client;
                // The service is cleared first, so connect runs with no service set.
                client.service = null;
                client.connect();
                return;
            }
        }
    }

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
