package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.w(parcel);
    String id = null;
    String idToken = null;
    String email = null;
    String displayName = null;
    Uri photoUrl = null;
    String serverAuthCode = null;
    String obfuscatedId = null;
    ArrayList grantedScopes = null;
    String extra1 = null;
    String extra2 = null;
    long expirationTime = 0L;
    int version = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case '\u0001':
          version = SafeParcelReader.r(readInt, parcel);
          continue;
        case '\u0002':
          id = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\u0003':
          idToken = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\u0004':
          email = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\u0005':
          displayName = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\u0006':
          photoUrl = SafeParcelReader.e(parcel, readInt, Uri.CREATOR);
          continue;
        case '\u0007':
          serverAuthCode = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\b':
          expirationTime = SafeParcelReader.s(readInt, parcel);
          continue;
        case '\t':
          obfuscatedId = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\n':
          grantedScopes =  SafeParcelReader.j(parcel, readInt, Scope.CREATOR);
          continue;
        case '\u000b':
          extra1 = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\f':
          extra2 = SafeParcelReader.f(readInt, parcel);
          continue;
        default:
          SafeParcelReader.v(readInt, parcel);
      }
    }
    SafeParcelReader.k(end, parcel);
    return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, extra1, extra2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInAccount[size];
  }
}
