/*
 * Runs one deferred action chosen by kind, using a target and an argument fixed at construction.
 * Kinds 1 to 3 update measurement state: the internal app id, a conditional property built from a
 * bundle, and a config flag handed back through an AtomicReference. Kind 4 forwards a service
 * disconnect. Kind 5 and the default branch deliver a completed task to a listener entry's
 * callback under that entry's lock. Kind 6 drives the asset pack extraction loop.
 */
package app.tasks;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.play.core.assetpacks.h2_2;
import com.google.android.play.core.assetpacks.o1_2;
import com.google.android.play.core.assetpacks.q1_2;
import com.google.android.play.core.assetpacks.x1_2;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.binding.ToolbarBinding;

import checks.Preconditions2;

import measurement.AppMetadataSource;
import measurement.ConfigFlags;
import measurement.MeasurementComponent;
import measurement.MeasurementHost;
import measurement.MeasurementManager;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceConnection;
import measurement.MeasurementUtils;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunner implements Runnable {

    /**
     * Any value other than 1 to 6, including 0, takes the default branch, which delivers a Play
     * task to its listener entry.
     */
    public final int kind;
    /**
     * Cast per kind to a MeasurementManager, Bundle, AtomicReference, ComponentName, completed
     * task or asset pack manager.
     */
    public final Object target;
    /**
     * Cast per kind to the new id String, a MeasurementManager, a connection, a listener entry or
     * a Bundle.
     */
    public final Object arg;

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                MeasurementComponent owner = (MeasurementManager) this.target;
                String value = (String) arg;
                AppMetadataSource stateManager = ((MeasurementHost) owner.host).appMetadata();
                String mInternalAppId = stateManager.internalAppId;
                // A change of an already stored id is reported.
                boolean z = true;
                // Stored null with new "x" leaves z false; stored "x" with new "x" also leaves it
                // false; stored "x" with new "y" sets it true.
                if (mInternalAppId == null || mInternalAppId.equals(value)) {
                    z = false;
                }
                // The new value is written whether or not it changed, and before the change
                // callback runs.
                stateManager.internalAppId = value;
                if (z) {
                    ((MeasurementHost) owner.host).appMetadata().onAppIdChanged();
                }
                return;
            }
            case 2: {
                MeasurementManager service = (MeasurementManager) arg;
                Bundle bundle = (Bundle) this.target;
                // Must run on the worker thread after initialization. Name and origin must be
                // non-empty and value non-null before anything is built.
                service.checkOnWorkerThread();
                service.checkInitialized();
                Preconditions2.checkNotNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions2.checkNotEmpty(name);
                Preconditions2.checkNotEmpty(origin);
                Preconditions2.checkNotNull(bundle.get("value"));
                // With measurement disabled, nothing is built or sent; the skip is only logged.
                if (!((MeasurementHost) service.host).isEnabled()) {
                    ((MeasurementHost) service.host).log().verbose.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // Bundle.getLong returns 0 for a missing key, so an absent timestamp, timeout or
                // time to live becomes 0.
                zzli property = new zzli(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
                zzaw triggeredEvent;
                zzaw timedOutEvent;
                zzaw expiredEvent;
                // All three events are built before anything is sent. An IllegalArgumentException
                // from any of them drops the whole property without logging.
                try {
                    MeasurementUtils triggeredUtils = ((MeasurementHost) service.host).utils();
                    bundle.getString("app_id");
                    triggeredEvent = triggeredUtils.createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    MeasurementUtils timedOutUtils = ((MeasurementHost) service.host).utils();
                    bundle.getString("app_id");
                    timedOutEvent = timedOutUtils.createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    MeasurementUtils expiredUtils = ((MeasurementHost) service.host).utils();
                    bundle.getString("app_id");
                    expiredEvent = expiredUtils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The constructor takes the timed-out event before the trigger timeout, the
                // triggered event before the time to live, and the expired event last.
                zzac conditionalProperty = new zzac(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                ((MeasurementHost) service.host).remoteService().sendConditionalProperty(conditionalProperty);
                return;
            }
            case 3: {
                // Holding the reference's monitor is required for notify. The finally block wakes
                // the waiters even when reading the flag throws; in that case the reference is
                // left unchanged.
                synchronized (((AtomicReference) this.target)) {
                    try {
                        ((AtomicReference) this.target).set(((MeasurementHost) ((MeasurementManager) arg).host).config.getFlag(((MeasurementHost) ((MeasurementManager) arg).host).appMetadata().getAppId(), ConfigFlags.REQUESTED_FLAG));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
            case 4: {
                // Forwards the connection's client and the component name to the static disconnect
                // handler.
                MeasurementServiceClient.handleServiceDisconnected(((MeasurementServiceConnection) arg).client, (ComponentName) this.target);
                return;
            }
            case 5: {
                // The callback is read and invoked while the entry's lock is held; when the
                // callback is null, the completion is ignored.
                synchronized (((completion.ListenerEntry) arg).lock) {
                    completion.CompletionCallback callback = ((completion.ListenerEntry) arg).callback;
                    if (callback != null) {
                        callback.onComplete((completion.PendingTask) this.target);
                    }
                }
                return;
            }
            case 6: {
                com.google.android.play.core.assetpacks.u_2 manager = (com.google.android.play.core.assetpacks.u_2) this.target;
                Bundle bundle2 = (Bundle) arg;
                com.google.android.play.core.assetpacks.y0_2 stateStore = manager.g;
                stateStore.getClass();
                // The loop runs only when the state store call on the bundle returns true;
                // otherwise the action ends without logging.
                if (((Boolean) stateStore.c(new ToolbarBinding(stateStore, 3, bundle2))).booleanValue()) {
                    com.google.android.play.core.assetpacks.o0_2 extractor = manager.h;
                    logging.TaskLogger logger = com.google.android.play.core.assetpacks.o0_2.k;
                    extractor.getClass();
                    logger.info("Run extractor loop");
                    // Only the caller that flips the flag from false to true enters the loop. A
                    // concurrent run logs and returns. The flag goes back to false once no task is
                    // returned.
                    if (extractor.j.compareAndSet(false, true)) {
                        while (true) {
                            com.google.android.play.core.assetpacks.z0_2 task = null;
                            // task is reset to null on each pass, so a failure while fetching the
                            // next task also ends the loop after the failure is reported.
                            try {
                                task = extractor.i.a();
                            } catch (com.google.android.play.core.assetpacks.n0_2 nextTaskError) {
                                com.google.android.play.core.assetpacks.o0_2.k.error("Error while getting next extraction task: %s", nextTaskError.getMessage());
                                int i = nextTaskError.a;
                                // A negative error code is only logged. A code of 0 or more is
                                // also passed to j and to the extractor's a.
                                if (i >= 0) {
                                    ((h2_2) extractor.h.zza()).j(i);
                                    extractor.a(i, nextTaskError);
                                }
                            }
                            if (task == null) {
                                extractor.j.set(false);
                                return;
                            }
                            try {
                                // Dispatches by concrete type to one of six handlers. An unknown
                                // type is logged and skipped, and the loop moves on.
                                if (task instanceof com.google.android.play.core.assetpacks.j0_2) {
                                    extractor.b.a((com.google.android.play.core.assetpacks.j0_2) task);
                                } else if (task instanceof x1_2) {
                                    extractor.c.a((x1_2) task);
                                } else if (task instanceof com.google.android.play.core.assetpacks.i1_2) {
                                    extractor.d.a((com.google.android.play.core.assetpacks.i1_2) task);
                                } else if (task instanceof com.google.android.play.core.assetpacks.k1) {
                                    extractor.e.a((com.google.android.play.core.assetpacks.k1) task);
                                } else if (task instanceof o1_2) {
                                    extractor.f.a((o1_2) task);
                                } else if (task instanceof q1_2) {
                                    extractor.g.a((q1_2) task);
                                } else {
                                    com.google.android.play.core.assetpacks.o0_2.k.error("Unknown task type: %s", task.getClass().getName());
                                }
                            } catch (Exception taskError) {
                                // A failing task is logged and reported with its own id through
                                // the same two calls; the loop then fetches the next task instead
                                // of stopping.
                                com.google.android.play.core.assetpacks.o0_2.k.error("Error during extraction task: %s", taskError.getMessage());
                                ((h2_2) extractor.h.zza()).j(task.a);
                                extractor.a(task.a, taskError);
                            }
                        }
                    } else {
                        com.google.android.play.core.assetpacks.o0_2.k.debug("runLoop already looping; return");
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // Same pattern as kind 5, here for Play task listeners.
                synchronized (((playtasks.PlayListenerEntry) arg).lock) {
                    playtasks.PlayCompletionCallback callback = ((playtasks.PlayListenerEntry) arg).callback;
                    if (callback != null) {
                        callback.onComplete((playtasks.PlayTask) this.target);
                    }
                }
                return;
            }
        }
    }

    /**
     * Argument order is arg, target, then kind.
     */
    public TaskRunner(Object object, Object object2, int problemId) {
        this.kind = problemId;
        this.arg = object;
        this.target = object2;
    }

    /**
     * Argument order is target, kind, then arg; the two constructors differ in where kind and arg
     * sit.
     */
    public TaskRunner(Object object, int problemId, Object object2) {
        this.kind = problemId;
        this.target = object;
        this.arg = object2;
    }
}
