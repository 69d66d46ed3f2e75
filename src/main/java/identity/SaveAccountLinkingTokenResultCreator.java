/*
 * Rebuilds a SaveAccountLinkingTokenResult from a Parcel. It reads headers until the parcel
 * position reaches the end value read first, keeps the PendingIntent under id 1 and passes other
 * ids to SafeParcelReader.v.
 */
package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Null unless an id-1 field is present.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits are compared; a header of 0x00040001 still counts as id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.v(readInt, parcel);
            } else {
                pendingIntent = SafeParcelReader.e(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new SaveAccountLinkingTokenResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenResult[size];
    }
}
