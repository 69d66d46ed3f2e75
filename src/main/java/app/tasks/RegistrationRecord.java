/*
 * Immutable record of a client record, an id and an API object; the constructor takes client
 * before id.
 */
package app.tasks;

public final class RegistrationRecord {
  public final int id;
  public final ClientRecord client;
  public final com.google.android.gms.common.api.b_2 api;

  public RegistrationRecord(ClientRecord client, int id, com.google.android.gms.common.api.b_2 api) {
    this.client = client;
    this.id = id;
    this.api = api;
  }
}
