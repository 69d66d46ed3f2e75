/*
 * Rebuilds a SavePasswordResult from a Parcel. It keeps only the PendingIntent under id 1 and
 * sends every other header to SafeParcelReader.v until the parcel position reaches the end value
 * read first.
 */
package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Left null when the parcel carries no id-1 field.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, so 0x00020001 is treated as id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.v(readInt, parcel);
            } else {
                pendingIntent = SafeParcelReader.e(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new SavePasswordResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePasswordResult[size];
    }
}
