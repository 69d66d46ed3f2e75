/*
 * Rebuilds a SignInPassword from a Parcel: id 1 gives the first string and id 2 the second, and
 * other ids go to SafeParcelReader.v until the parcel position reaches the end value read first.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Inverted checks: not 1 and not 2 goes to the default call, 2 sets the second string,
            // and the outer else handles id 1.
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.v(readInt, parcel);
                } else {
                    secondString = SafeParcelReader.f(readInt, parcel);
                }
            } else {
                firstString = SafeParcelReader.f(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // Either string is null if its id never appeared.
        return new SignInPassword(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }
}
