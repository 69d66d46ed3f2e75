/*
 * Runs one deferred step chosen by kind, using an owner, a target and an argument fixed at
 * construction. Kind 0 replays the stages a LifecycleHost has reached on a LifecycleCallback. Kind
 * 1 sets or removes a conditional property through a MeasurementBinder's engine. Any other kind
 * fetches the app instance id into an AtomicReference and wakes the threads waiting on it. All
 * fields are final, so each instance repeats the same step every time it runs.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

import checks.Preconditions2;

import measurement.MeasurementBinder;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;

// Runs one of several deferred steps, selected by kind.
public final class StepRunner implements Runnable {

    /**
     * Values 0 and 1 pick their own steps; every other value runs the app instance id fetch.
     */
    public final int kind;
    /**
     * Cast per kind to a LifecycleHost, a MeasurementBinder or a MeasurementServiceClient.
     */
    public final Object owner;
    /**
     * Cast per kind to a LifecycleCallback, a zzac or an AtomicReference.
     */
    public final Object target;
    /**
     * For kind 0 this is the saved-state key String; otherwise it is a zzq passed on to the engine
     * or the service.
     */
    public final Object arg;

    @Override
    public final void run() {
        int kind = this.kind;
        // Stays null unless saved state exists, so the first stage call can receive null.
        Bundle bundle = null;
        switch (kind) {
            case 0: {
                // Replays the lifecycle stages the host has already reached.
                if (((LifecycleHost) this.owner).lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle bundle2 = ((LifecycleHost) this.owner).savedState;
                    // Method c gets the sub-bundle stored under the arg key, or null when the host
                    // has no saved state or the key is absent.
                    if (bundle2 != null) {
                        bundle = bundle2.getBundle((String) this.arg);
                    }
                    lifecycleCallback.c(bundle);
                }
                // The checks add up: with lifecycleState 3, c, f and d run in that order and g
                // does not; with 0, none run.
                if (((LifecycleHost) this.owner).lifecycleState >= 2) {
                    ((LifecycleCallback) this.target).f();
                }
                if (((LifecycleHost) this.owner).lifecycleState >= 3) {
                    ((LifecycleCallback) this.target).d();
                }
                if (((LifecycleHost) this.owner).lifecycleState >= 4) {
                    ((LifecycleCallback) this.target).g();
                }
                if (((LifecycleHost) this.owner).lifecycleState >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                    return;
                }
                return;
            }
            case 1: {
                ((MeasurementBinder) this.owner).engine.ensureReady();
                // Engine readiness is ensured before either call. When the target's c.y0() is null
                // the property is removed for the zzq argument; otherwise it is set.
                if (((zzac) this.target).c.y0() == null) {
                    ((MeasurementBinder) this.owner).engine.removeConditionalProperty((zzac) this.target, (zzq) this.arg);
                    return;
                } else {
                    ((MeasurementBinder) this.owner).engine.setConditionalProperty((zzac) this.target, (zzq) this.arg);
                    return;
                }
            }
            default: {
                // Assigned on every normal path, so the single notify after the try can use it.
                AtomicReference atomicReference;
                AtomicReference atomicReference2 = (AtomicReference) this.target;
                // notify requires holding this monitor; without it, notify throws
                // IllegalMonitorStateException.
                synchronized (atomicReference2) {
                    // Every path wakes the threads waiting on the reference exactly once.
                    try {
                        try {
                            // Without analytics storage consent, the id is neither fetched nor
                            // kept: the cache, the stored preference and the reference are all set
                            // to null.
                            if (((MeasurementHost) ((MeasurementServiceClient) this.owner).host).prefs().consentState().isGranted(measurement.ConsentType.ANALYTICS_STORAGE)) {
                                MeasurementServiceClient client = (MeasurementServiceClient) this.owner;
                                MeasurementService service = client.service;
                                // With no service, the reference is left untouched, so waiters see
                                // whatever value it held before.
                                if (service == null) {
                                    ((MeasurementHost) client.host).log().error.log("Failed to get app instance id");
                                    atomicReference = (AtomicReference) this.target;
                                } else {
                                    Preconditions2.checkNotNull((zzq) this.arg);
                                    ((AtomicReference) this.target).set(service.getAppInstanceId((zzq) this.arg));
                                    String str = (String) ((AtomicReference) this.target).get();
                                    if (str != null) {
                                        ((MeasurementHost) ((MeasurementServiceClient) this.owner).host).identityCache().cachedAppInstanceId.set(str);
                                        ((MeasurementHost) ((MeasurementServiceClient) this.owner).host).prefs().appInstanceId.store(str);
                                    }
                                    ((MeasurementServiceClient) this.owner).recordServiceUse();
                                    atomicReference = (AtomicReference) this.target;
                                }
                            } else {
                                ((MeasurementHost) ((MeasurementServiceClient) this.owner).host).log().debug.log("Analytics storage consent denied; will not get app instance id");
                                ((MeasurementHost) ((MeasurementServiceClient) this.owner).host).identityCache().cachedAppInstanceId.set(null);
                                ((MeasurementHost) ((MeasurementServiceClient) this.owner).host).prefs().appInstanceId.store(null);
                                ((AtomicReference) this.target).set(null);
                                atomicReference = (AtomicReference) this.target;
                            }
                        } catch (RemoteException e) {
                            ((MeasurementHost) ((MeasurementServiceClient) this.owner).host).log().error.logWith("Failed to get app instance id", e);
                            // On RemoteException the reference keeps its earlier value and only
                            // the error is logged.
                            atomicReference = (AtomicReference) this.target;
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) this.target).notify();
                        // Any other failure notifies inside the catch, because the local reference
                        // is unassigned there, and then rethrows.
                        throw th;
                    }
                    atomicReference.notify();
                }
                return;
            }
        }
    }

    /**
     * Argument order is owner, target, arg, then kind.
     */
    public StepRunner(Object object, Object object2, Object object3, int problemId) {
        this.kind = problemId;
        this.owner = object;
        this.target = object2;
        this.arg = object3;
    }
}
