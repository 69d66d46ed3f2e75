/*
 * Sends a request to a client; it may throw RemoteException.
 */
package app.tasks;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
  void invoke(com.google.android.gms.common.api.a_2.e_2 client, Object request) throws RemoteException;
}
