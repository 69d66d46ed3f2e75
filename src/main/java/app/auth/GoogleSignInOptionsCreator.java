package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.w(parcel);
    ArrayList extensions = null;
    ArrayList scopes = null;
    Account account = null;
    String serverClientId = null;
    String hostedDomain = null;
    String logSessionId = null;
    int version = 0;
    boolean flag1 = false;
    boolean flag2 = false;
    boolean flag3 = false;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case '\u0001':
          version = SafeParcelReader.r(readInt, parcel);
          continue;
        case '\u0002':
          scopes = SafeParcelReader.j(parcel, readInt, Scope.CREATOR);
          continue;
        case '\u0003':
          account = SafeParcelReader.e(parcel, readInt, Account.CREATOR);
          continue;
        case '\u0004':
          flag1 = SafeParcelReader.l(readInt, parcel);
          continue;
        case '\u0005':
          flag2 = SafeParcelReader.l(readInt, parcel);
          continue;
        case '\u0006':
          flag3 = SafeParcelReader.l(readInt, parcel);
          continue;
        case '\u0007':
          serverClientId = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\b':
          hostedDomain = SafeParcelReader.f(readInt, parcel);
          continue;
        case '\t':
          extensions = SafeParcelReader.j(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
          continue;
        case '\n':
          logSessionId = SafeParcelReader.f(readInt, parcel);
          continue;
        default:
          SafeParcelReader.v(readInt, parcel);
      }
    }
    SafeParcelReader.k(end, parcel);
    return new GoogleSignInOptions(version, scopes, account, flag1, flag2, flag3, serverClientId, hostedDomain, GoogleSignInOptions.z0(extensions), logSessionId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInOptions[size];
  }
}
