/*
 * Wraps a fused location client for one activity. getLastLocation suspends until a one-shot
 * last-known fix arrives, or resolves to null. requestLocationUpdates and removeLocationUpdates
 * start and stop a stream of fixes. The client is created lazily on first use. The callback stored
 * by requestLocationUpdates is the one removeLocationUpdates later unregisters, so the two must be
 * called in that order on the same helper.
 */
package app.support;

import android.app.Activity;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import androidx.core.content.ContextCompat;

import app.helpers.BaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;

public final class LocationHelper {
  public final kotlin.Lazy client;
  public com.google.android.gms.location.LocationCallback locationCallback;
  public final Activity activity;

  public LocationHelper(BaseActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    ActivityServiceProvider provider = new ActivityServiceProvider(this);
    // The client is only built when client.getValue() is first called, so constructing the helper
    // does no location work.
    client = kotlin.LazyKt.lazy(provider);
  }

  public final Object getLastLocation(Continuation<? super Location> continuation) {
    // A deferred bridges the task callbacks to the coroutine: each path below completes it, and
    // await suspends the caller until then.
    kotlinx.coroutines.CompletableDeferred cancellable = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    // Without location permission the result is resumed with null right away.
    if (Build.VERSION.SDK_INT >= 23
    && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != 0
    && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
      cancellable.complete(null);
    } else {
      // An unbounded maximum age accepts a cached fix however old it is.
      LastLocationRequest request = new LastLocationRequest.Builder().setMaxUpdateAgeMillis(Long.MAX_VALUE).build();
      Task task = ((com.google.android.gms.location.FusedLocationProviderClient) this.client.getValue()).getLastLocation(request);
      task.addOnCompleteListener(new CompletableListener(cancellable));
      task.addOnFailureListener(new androidx.biometric.j_2(6, cancellable));
    }
    return cancellable.await(continuation);
  }

  /** The name the map screens call {@link #getLastLocation} by. */
  public final Object lastLocation(Continuation<? super Location> continuation) {
    return getLastLocation(continuation);
  }

  public final void requestLocationUpdates(com.google.android.gms.location.LocationCallback callback) {
    // Unlike in getLastLocation, this check runs on every SDK level; with neither permission
    // granted, no callback is stored and nothing is registered.
    if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != 0
        && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0)
      return;

    this.locationCallback = callback;
    // Requests fixes at a 10 millisecond interval, delivered on the main looper.
    LocationRequest request = new LocationRequest.Builder(10L).build();
    ((com.google.android.gms.location.FusedLocationProviderClient) this.client.getValue()).requestLocationUpdates(request, this.locationCallback, Looper.getMainLooper());
  }

  public final void removeLocationUpdates() {
    // Does nothing if requestLocationUpdates never stored a callback.
    if (this.locationCallback != null) {
      com.google.android.gms.location.FusedLocationProviderClient value = (com.google.android.gms.location.FusedLocationProviderClient) this.client.getValue();
      com.google.android.gms.location.LocationCallback callback = this.locationCallback;
      if (callback == null) {
        Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
        throw null;
      }
      value.removeLocationUpdates(callback);
    }
  }
}
