package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.w(parcel);
    String firstText = "";
    GoogleSignInAccount account = null;
    String secondText = "";
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      char fieldId = (char) readInt;
      if(fieldId != '\u0004') {
        if(fieldId != '\u0007') {
          if(fieldId != '\b') {
            SafeParcelReader.v(readInt, parcel);
            continue;
          }
          secondText = SafeParcelReader.f(readInt, parcel);
          continue;
        }
        account = SafeParcelReader.e(parcel, readInt, GoogleSignInAccount.CREATOR);
        continue;
      }
      firstText = SafeParcelReader.f(readInt, parcel);
    }
    SafeParcelReader.k(end, parcel);
    return new SignInAccount(firstText, account, secondText);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInAccount[size];
  }
}
