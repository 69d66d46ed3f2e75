/*
 * Rebuilds a SavePasswordRequest from a Parcel. Id 1 yields a nested SignInPassword through its
 * own CREATOR, id 2 a string and id 3 an int, while other ids go to SafeParcelReader.v until the
 * parcel position reaches the end value read first.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String stringValue = null;
        int intValue = 0;
        SignInPassword signInPassword = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The nested ifs order the checks 1, not 2, not 3; traced through, id 2 reaches the
            // final else and id 3 the inner else.
            if (c == 1) {
                signInPassword = SafeParcelReader.e(parcel, readInt, SignInPassword.CREATOR);
            } else if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.v(readInt, parcel);
                } else {
                    intValue = SafeParcelReader.r(readInt, parcel);
                }
            } else {
                stringValue = SafeParcelReader.f(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // Absent fields arrive as null, null and 0 respectively.
        return new SavePasswordRequest(signInPassword, stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePasswordRequest[size];
    }
}
