/*
 * Rebuilds a BeginSignInResult from a Parcel. Field headers are read in a loop until the parcel
 * position reaches the end value obtained before the loop; the PendingIntent under field id 1 is
 * kept and every other id goes to SafeParcelReader.v. newArray fills the typed-array half of the
 * Parcelable contract.
 */
package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Stays null if no field with id 1 appears before end.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080001 yields id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.v(readInt, parcel);
            } else {
                pendingIntent = SafeParcelReader.e(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new BeginSignInResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInResult[size];
    }
}
